/*
 * Collects an email address to either register a PIN recovery address or recover a forgotten PIN,
 * switching modes on whether a PIN was passed in. The fragment reads its argument in onCreate,
 * binds views and the button in onCreateView, and adjusts the UI for retrieval in
 * onActivityCreated. Each button press runs validateAndProcessed, which reads and writes the
 * shared preference keys TEMP_VALUE and PIN_RECOVERY_EMAILID. It may also write a record to the
 * Firebase Realtime Database, and if that write fails it falls back to an email chooser. The host
 * activity must implement the listener interface and is notified as each flow finishes.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.appbase.PhotoAppPrefrences;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

public class TempValRecoveryFragment extends BridgeBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * PIN handed in through newInstance; a null or empty value puts the fragment in retrieval mode
     * instead of PIN-setting mode.
     */
    private String mPin;
    private String mParam2;
    private OnTempValRecoveryFragmentInteractionListener mListener;
    /**
     * Bound in onCreateView; onActivityCreated and validateAndProcessed use them afterwards.
     */
    private TextView tv_pin, tv_pinText, tv_note;
    private Button bt_nextButton;
    private TextInputEditText et_edittext;
    private TextInputLayout email_textinput;
    private View rootView;
    /**
     * Assigned only by showProgressDialog, so it can still be null when a database callback tries
     * to dismiss it.
     */
    private AppProgressDialog appProgressDialog;

    /**
     * Guards against null because some database writes start without any progress dialog, such as
     * the PIN sync and the first retrieval branch.
     */
    private void dismissProgressDialog(){
        if (appProgressDialog !=null && appProgressDialog.isShowing()){
            appProgressDialog.dismiss();
        }
    }

    /**
     * Only ARG_PARAM1 is stored, so passing null or an empty string here selects retrieval mode.
     */
    public static TempValRecoveryFragment newInstance(String param1) {
        TempValRecoveryFragment fragment = new TempValRecoveryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; mPin then stays null,
        // which also means retrieval mode.
        if (getArguments() != null) {
            mPin = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the views are bound by now. A null mPin is shown as the text
        // "null", but the check below hides that view at once.
        if (tv_pin != null) {
            tv_pin.setText(""+mPin);
        }

        // Retrieval mode hides the PIN views and relabels the note and button, because there is no
        // PIN to show.
        if (TextUtils.isEmpty(mPin)){
            tv_pin.setVisibility(View.GONE);
            tv_pinText.setVisibility(View.GONE);
            tv_note.setText("Input your Email address\n for retrieving PIN");
            bt_nextButton.setText("RETRIEVE");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_temp_val_recovery, container, false);

        tv_pin = rootView.findViewById(R.id.tv_pin);
        tv_pinText = rootView.findViewById(R.id.pintext);
        tv_note = rootView.findViewById(R.id.tv_note);
        bt_nextButton = rootView.findViewById(R.id.nextbtn);
        et_edittext = rootView.findViewById(R.id.et_emailId);
        email_textinput = rootView.findViewById(R.id.email_textinput);

        // mutate() gives this field its own copy of the background drawable, so the colour filter
        // does not tint other views that share the same drawable.
        et_edittext.getBackground().mutate().setColorFilter(getResources().getColor(R.color.nit_common_color),
                PorterDuff.Mode.SRC_ATOP);

        bt_nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndProcessed();
            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment only works inside an activity that implements the listener; any other host
        // makes attach throw.
        if (context instanceof OnTempValRecoveryFragmentInteractionListener) {
            mListener = (OnTempValRecoveryFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that database callbacks arriving after detach skip the host notification;
        // every use checks for null.
        mListener = null;
    }

    /**
     * The first method fires after a successful database write; the second fires when a PIN has
     * been saved locally.
     */
    public interface OnTempValRecoveryFragmentInteractionListener {
        void onTempValRecoveryFragmentInteraction();

        void onTempValSubmitFragmentInteraction();
    }

    /**
     * Clears any earlier error first so that a corrected entry does not keep showing a stale
     * message.
     */
    private void validateAndProcessed(){
        if (email_textinput!=null){
            email_textinput.setError(null);
        }

        /*Handling for pin recovery*/
        if (TextUtils.isEmpty(mPin)){
            // Retrieval mode: the entered email must be non-empty and well-formed before it is
            // compared with the saved one.
            if (et_edittext !=null && TextUtils.isEmpty(et_edittext.getText().toString())){
                email_textinput.setError("Please enter email id");
            }else if (!ThemeUtils.isValidEmail(et_edittext.getText().toString())){
                email_textinput.setError("Please enter valid email id");
            }else{
                /*Checking if user has previously saved the recovery email or not*/
                String savedEmailId = AppThemePrefrences.GetSharedPreference(getActivity(), "PIN_RECOVERY_EMAILID");
                // No recovery email was ever saved. A retrieval record is still written using the
                // stored TEMP_VALUE, and the email dialog opens straight away without waiting for
                // that write.
                if (TextUtils.isEmpty(savedEmailId)){
                    /*writing values to database with flag for pin retrieval*/
                    writeNewUser(AppThemePrefrences.GetSharedPreference(getActivity(), "TEMP_VALUE"),et_edittext.getText().toString(),"retrieve_gpin");
                    showEmailRecoveryDialog(getActivity(),"Recovery pin","We seems that you did not save pin recovery email id. Please send us mail for recovery pin. ");
                }else{
                    if (savedEmailId!=null && savedEmailId.equalsIgnoreCase(et_edittext.getText().toString())){
                        // The write goes ahead only when the activity is alive and the network is
                        // reachable; otherwise a centred warning toast is shown.
                        if (ThemeUtils.getActivityIsAlive(getActivity()) && ThemeUtils.networkConnectivity(getActivity())){
                            // This is the only path that shows the progress dialog; both write
                            // callbacks dismiss it.
                            showProgressDialog();
                            /*writing values to database with flag for pin retrieval*/
                            writeNewUser(mPin,et_edittext.getText().toString(),"retrieve_gpin");
                        }else {
                            Toast toast = ToastUtils.makeWarningToast(getActivity(), getContext().getResources().getString(R.string.internet_unavailable_or_weak_toast), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                            toast.show();
                        }

                    }else{
                        // The entered email differs from the saved one, so the user is offered the
                        // email fallback instead.
                        showEmailRecoveryDialog(getActivity(),"Forget recovery email","We seems that you have forgot pin recovery email id. Please send us mail for recovery pin. ");
                    }
                }
            }
        }else{
            /*Handling condition when user is setting the pin first time or multiple time*/
            String savedEmailId = AppThemePrefrences.GetSharedPreference(getActivity(), "PIN_RECOVERY_EMAILID");
            // PIN-setting mode. If a recovery email is already saved, the input is neither
            // validated nor stored, and the host is notified directly.
            if (TextUtils.isEmpty(savedEmailId)){
                if (et_edittext !=null && TextUtils.isEmpty(et_edittext.getText().toString())){
                    email_textinput.setError("Please enter email id");
                }else if (!ThemeUtils.isValidEmail(et_edittext.getText().toString())){
                    email_textinput.setError("Please enter valid email id");
                }else{

                    // Retrieval mode later reads these two values back: the PIN from TEMP_VALUE
                    // and the address from PIN_RECOVERY_EMAILID.
                    AppThemePrefrences.SetSharedPreference(getActivity().getApplicationContext(), "TEMP_VALUE", mPin);
                    AppThemePrefrences.SetSharedPreference(getActivity(), "PIN_RECOVERY_EMAILID", et_edittext.getText().toString());

                    if (mListener!=null) {
                        mListener.onTempValSubmitFragmentInteraction();
                    }
                    /*syncing the pin to database when enabled*/
                    if (RemotConfigUtils.getUserPinSyncFlag(getActivity())){
                        // If this write succeeds, the completion callback also shows the contact
                        // toast and calls onTempValRecoveryFragmentInteraction, after the submit
                        // notification above.
                        writeNewUser(mPin,et_edittext.getText().toString(),"userpin");
                    }
                    ToastUtils.makeToast(getContext(), getContext().getResources().getString(R.string.pin_created_success_toast),Toast.LENGTH_SHORT).show();
                }
            }else{
                // The success toast appears only when a host listener is still attached.
                if (mListener!=null) {
                    mListener.onTempValSubmitFragmentInteraction();
                    ToastUtils.makeToast(getContext(), getContext().getResources().getString(R.string.pin_saved_successful_toast),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Builds a three-field map of pin, email and u_id, and writes it to the node path/userId, for
     * example retrieve_gpin/<userId>.
     */
    private void writeNewUser( String pin, String emailid,String path) {

        try{

            final String userId = PhotoAppPrefrences.getUserIdForVault(getContext());

            Map<String, Object> childUpdates = new HashMap<>();
            // An empty pin falls back to the stored TEMP_VALUE, so the first retrieval branch and
            // the recovery branch send the same stored value.
            childUpdates.put("pin", TextUtils.isEmpty(pin) ?  AppThemePrefrences.GetSharedPreference(getContext(), "TEMP_VALUE") : pin);
            childUpdates.put("email", emailid);
            childUpdates.put("u_id",userId);

            DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
            // keepSynced(true) on the root reference asks the client to keep that data cached and
            // synced locally.
            mDatabase.keepSynced(true);
            final DatabaseReference node =mDatabase.child(path).child( userId);
            // setValue replaces every existing child under this user's node with the three fields.
            node.setValue(childUpdates).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    dismissProgressDialog();
                    // When the task fails, this callback only dismisses the dialog; the failure
                    // listener below handles the rest.
                    if (task.isSuccessful() && ThemeUtils.getActivityIsAlive(getActivity())){
                        ToastUtils.makeToast(getActivity().getApplicationContext(), getActivity().getApplicationContext().getResources().getString(R.string.contact_to_user_toast), Toast.LENGTH_LONG).show();
                        if (mListener!=null) {
                            mListener.onTempValRecoveryFragmentInteraction();
                        }
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    dismissProgressDialog();
                    if (ThemeUtils.getActivityIsAlive(getActivity())){
                        Toast  toast = ToastUtils.makeToast(getActivity().getApplicationContext(), getContext().getResources().getString(R.string.failed_sending_recovery_pin_toast), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.TOP,150,0);
                        toast.show();
                        // When the database write fails, the user is offered sending the recovery
                        // details by email instead.
                        sendEmail();
                    }
                }
            });

        }catch (Exception e){
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Exception "+e));
        }

    }

    /**
     * Opens a plain-text share chooser. The body holds the vault user id and the stored
     * TEMP_VALUE, joined by "###".
     */
    private void sendEmail(){

        final String userId = PhotoAppPrefrences.getUserIdForVault(getContext());

        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"recovery@mail.example"});

        intent.putExtra(Intent.EXTRA_SUBJECT, "RECOVERY PIN");
        intent.putExtra(Intent.EXTRA_TEXT, "USER ID -  " + userId+"###"+ AppThemePrefrences.GetSharedPreference(getContext(), "TEMP_VALUE")+"d0a\n\n @note - please do not change USER ID");

        try {
            // createChooser lets the user pick a mail app; if no app can handle the intent, the
            // catch block shows a toast instead.
            startActivity(Intent.createChooser(intent, "Send email using..."));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(getActivity(), getContext().getResources().getString(R.string.no_email_client_available_toast), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The positive button sends the email only if the activity is still alive; the negative
     * callback is empty.
     */
    private void showEmailRecoveryDialog(final Activity acticity, String title, String message) {

        new MaterialDialog.Builder(acticity)
                .title(title)
                .theme(Theme.LIGHT)
                .content(message)
                .positiveText("Email")
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (ThemeUtils.getActivityIsAlive(acticity)) {
                            sendEmail();
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

            }
        }).show();
    }

    /**
     * The dialog can be cancelled with back, and cancelling it does not stop the database write.
     * Each call creates a new dialog and replaces the field.
     */
    private void showProgressDialog(){
        if (ThemeUtils.getActivityIsAlive(getActivity())){
            appProgressDialog = new AppProgressDialog(getActivity());
            appProgressDialog.setCancelable(true);
            appProgressDialog.show();

        }
    }

}
