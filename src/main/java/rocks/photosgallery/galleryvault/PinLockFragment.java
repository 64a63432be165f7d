/*
 * Shows a four-digit PIN pad that either collects a new PIN or checks an entered one, depending on
 * a boolean passed through newInstance and read back in onCreate. Views are looked up in
 * onCreateView, and onActivityCreated, which runs after it, wires the pad to its listener and
 * indicator dots. When four digits are in, pinListener decides what to report to the hosting
 * activity. That activity must implement PinLockFragmentListener and is held only between onAttach
 * and onDetach. A clear button resets the pad, and a forget-PIN link, shown after a wrong entry,
 * hands control back to the host.
 */
package rocks.photosgallery.galleryvault;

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
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ThemeUtils;

import toast.ToastUtils;

public class PinLockFragment extends BridgeBaseFragment {

    // Never assigned, so the create-mode flag is stored under a null key
    static String createModeKey;
    /**
     * Static, so it is shared by every instance; onCreateView sets it back to null each time a
     * view is built.
     */
    static String lastPin;

    /**
     * Stays false when no arguments are set; otherwise it is taken from the bundle in onCreate.
     */
    private boolean createMode = false;
    private PinLockFragmentListener listener;
    private PinLockView pinLockView;
    private TextView profileNameText,forgetPinText;
    private IndicatorDots indicatorDots;
    private View rootView;
    private String logTag = "PIN";

    private ImageView profileImage;
    private ImageView clearPinButton;

    /**
     * Receives the finished PIN from the pad once the length set in onActivityCreated is reached.
     */
    private PinLockListener pinListener = new PinLockListener() {
        @Override
        public void onComplete(String pin) {
            if (createMode) {
                listener.onPinEntered(pin);
            } else {
                // In check mode the entered PIN is compared, ignoring case, against TEMP_VALUE in
                // shared preferences. With "1234" stored, entering "1234" reports
                // onPinChecked(null), while entering "1243" only reveals the forget-PIN link and
                // reports nothing to the host.
                String pinValue= AppThemePrefrences.GetSharedPreference(getActivity(),"TEMP_VALUE");
                if (!(TextUtils.isEmpty(pinValue)) && !createMode)
                {
                    if (pinValue.equalsIgnoreCase(pin))
                    {
                        listener.onPinChecked(null);
                    }
                    else
                    {
                        forgetPinText.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // With no PIN stored yet, the entered PIN itself is passed to the host instead
                    // of null.
                    listener.onPinChecked(pin);
                }
            }
        }

        @Override
        public void onPinChange(int length, String intermediatePin) {
            Log.d(logTag, "Pin changed, new length " + length);
        }

        @Override
        public void onEmpty() {
            Log.d(logTag, "Pin empty");
        }
    };

    public PinLockFragment() {
        // Required empty public constructor
    }

    public static PinLockFragment newInstance(boolean value) {
        PinLockFragment fragment = new PinLockFragment();
        Bundle args = new Bundle();
        args.putBoolean(createModeKey, value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pad exists only after onCreateView has inflated the layout, so wiring is skipped
        // without it.
        if(pinLockView!= null)
        {
            pinLockView.setPinLockListener(pinListener);
            indicatorDots = rootView.findViewById(R.id.indicator_dots);
            pinLockView.attachIndicatorDots(indicatorDots);
            // Limits entry to four digits, so onComplete fires after the fourth one.
            pinLockView.setPinLength(4);
            indicatorDots.setIndicatorType(2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive callbacks, since every result of this
        // screen goes through listener.
        if (context instanceof PinLockFragmentListener) {
            listener = (PinLockFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            createMode = getArguments().getBoolean(createModeKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_temp_val, container, false);
        profileNameText = rootView.findViewById(R.id.profile_name);
        forgetPinText = rootView.findViewById(R.id.forgetpin);
        profileImage = rootView.findViewById(R.id.profile_image);
        clearPinButton = rootView.findViewById(R.id.clrearPin);
        pinLockView = rootView.findViewById(R.id.patter_lock_view);
        pinLockView.setDeleteButtonDrawable(ContextCompat.getDrawable(getContext(), com.ixrovel.api.R.drawable.ic_gallery_icon_right_sign));
        if (createMode) {
            profileNameText.setText(com.ixrovel.api.R.string.enter_new_pin);
        }

       // Cleared on every view creation, including after a configuration change.
       lastPin = null;

        forgetPinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches call onForgotPinClicked. When the activity is gone or there is no
                // network, a warning toast is shown first, so the host is notified either way.
                if (ThemeUtils.getActivityIsAlive(getActivity()) && ThemeUtils.networkConnectivity(getActivity())) {
                    listener.onForgotPinClicked();
                } else {
                    Toast toast = ToastUtils.makeWarningToast(getActivity(), getResources().getString(com.ixrovel.api.R.string.error_no_interner_toast), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    listener.onForgotPinClicked();
                }
            }
        });


        clearPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the digits entered so far and empties the indicator dots.
                if (pinLockView != null) {
                    pinLockView.resetPinLockView();
                }
            }
        });


        // Does the same reset as a click and returns true so the long press is consumed and no
        // click follows it.
        clearPinButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (pinLockView != null) {
                    pinLockView.resetPinLockView();
                }
                return true;
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to an activity it has left.
        listener = null;
    }

    /**
     * onPinEntered carries a new PIN in create mode. onPinChecked carries null on a match, or the
     * typed PIN when none is stored. onForgotPinClicked answers the forget link.
     */
    public interface PinLockFragmentListener {
        void onPinEntered(String pin);
        void onPinChecked(String savedPin);
        void onForgotPinClicked();
    }

}
