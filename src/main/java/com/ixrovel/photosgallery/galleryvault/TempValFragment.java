/*
 * Shows a four-digit PIN pad and reports the entered PIN to its host activity, which onAttach
 * requires to implement OnTempValFragmentInteractionListener. The boolean given to newInstance
 * selects the mode: when true, each completed PIN is passed on as a new PIN; when false, it is
 * checked against the TEMP_VALUE shared preference. onCreateView inflates and finds the views.
 * onActivityCreated then wires the PinLockView to mPinLockListener and the indicator dots, so the
 * view must exist before that step.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ThemeUtils;

import toast.ToastUtils;

import com.andrognito.pinlockview.PinLockListener;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link TempValFragment.OnTempValFragmentInteractionListener} interface
 * to handle interaction events.
 */


public class TempValFragment extends BridgeBaseFragment {

    static String PARAM1;

    public static int BIOMETRIC_RQ_CODE = 905;

    /**
     * False by default, meaning verify mode when no arguments were supplied.
     */
    private boolean recreateNew = false;

    private OnTempValFragmentInteractionListener mListener;

    private TextView titleTextViewForPatrnView;

    private TextView forgetpinTextView;

    private String pataernConfirm;

    private PinLockView mPatternLockView;

    private IndicatorDots mIndicatorDots;

    private View rootView;

    static String pataernFirst;

    private ImageView profileImage;

    private String TAG = "PIN";

    private ImageView clearPin;



    public static TempValFragment newInstance(boolean param1) {
        TempValFragment fragment = new TempValFragment();
        Bundle args = new Bundle();
        // newInstance and onCreate both key the flag by PARAM1, so it travels through the
        // arguments bundle into recreateNew.
        args.putBoolean(PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null guard skips wiring when no view was created; rootView must already be set by
        // onCreateView for the dots lookup.
        if(mPatternLockView != null){
            mPatternLockView.setPinLockListener(mPinLockListener);
            mIndicatorDots = rootView.findViewById(R.id.indicator_dots);
            mPatternLockView.attachIndicatorDots(mIndicatorDots);
            mPatternLockView.setPinLength(4);
            mIndicatorDots.setIndicatorType(2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException if the host does not implement the listener, since
        // every result goes out through mListener.
        if (context instanceof OnTempValFragmentInteractionListener) {
            mListener = (OnTempValFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recreateNew = getArguments().getBoolean(PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_temp_val, container, false);
        titleTextViewForPatrnView = rootView.findViewById(R.id.profile_name);

        forgetpinTextView =  rootView.findViewById(R.id.forgetpin);
        profileImage =  rootView.findViewById(R.id.profile_image);

        clearPin = rootView.findViewById(R.id.clrearPin);
        mPatternLockView = rootView.findViewById(R.id.patter_lock_view);
        mPatternLockView.setDeleteButtonDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_gallery_icon_right_sign));

        if(recreateNew)
        {
            titleTextViewForPatrnView.setText(R.string.enter_new_pin);
        }

        // Resets the static field on each view creation so a value left by an earlier instance
        // does not carry over.
        pataernFirst =null;

        forgetpinTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast only warns when the activity is gone or there is no network;
                // onForgetTempval is still called in every case.
                if (!ThemeUtils.getActivityIsAlive(getActivity()) || !ThemeUtils.networkConnectivity(getActivity())) {
                    Toast toast = ToastUtils.makeToast(getActivity(), getResources().getString(R.string.error_no_interner_toast), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();
                }
                mListener.onForgetTempval();
            }
        });
        clearPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPatternLockView != null){
                    mPatternLockView.resetPinLockView();
                }
            }
        });
        // Long press performs the same reset and returns true to consume the event, so the regular
        // click does not also fire.
        clearPin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if(mPatternLockView != null){
                    mPatternLockView.resetPinLockView();
                }
                return true;
            }
        });

        return rootView;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener releases the reference to the host activity once the fragment is
        // detached.
        mListener = null;
    }

    /**
     * onSuccessMatchingTempVal carries null after a match and the entered PIN when nothing was
     * stored; onUpdateNewPin carries the PIN in new-PIN mode; onForgetTempval fires from the
     * forget link.
     */
    public interface OnTempValFragmentInteractionListener {
        void onSuccessMatchingTempVal(String pin);
        void onUpdateNewPin(String pin);
        void onForgetTempval();
    }




    private PinLockListener mPinLockListener = new PinLockListener() {
        @Override
        public void onComplete(String pin) {
                // In new-PIN mode the PIN is handed on unchanged. In verify mode, a match with the
                // stored value reports success with null, a mismatch reveals the forget-PIN link,
                // and an empty store reports success with the entered PIN. For example, with 1234
                // stored, entering 1234 gives onSuccessMatchingTempVal(null) and entering 1235
                // shows the link; with nothing stored, entering 1235 gives
                // onSuccessMatchingTempVal("1235").
                if(recreateNew)
                {
                    mListener.onUpdateNewPin(pin);
                }
                else {
                    String tempval2 = AppThemePrefrences.GetSharedPreference(getActivity(), "TEMP_VALUE");
                    if (!TextUtils.isEmpty(tempval2) && !recreateNew) {
                        if (tempval2.equalsIgnoreCase(pin)) {
                            mListener.onSuccessMatchingTempVal(null);

                        } else {
                            forgetpinTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mListener.onSuccessMatchingTempVal(pin);
                    }
                }

        }

        @Override
        public void onEmpty() {
            Log.d(TAG, "Pin empty");
        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {
            Log.d(TAG, "Pin changed, new length " + pinLength);
        }
    };

}
