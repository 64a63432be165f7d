/*
 * Runs the step after PIN entry in two modes, chosen by whether a PIN was passed to newInstance.
 * With a PIN, the Next button saves it as TEMP_VALUE in shared preferences together with a
 * recovery email and tells the host through onPinSaved. With none, the screen becomes a retrieval
 * form that checks the typed email against the stored one. Both modes can write a record to
 * Firebase Realtime Database through sendPinRecoveryRequest, whose callbacks close the progress
 * dialog, notify the host, or fall back to an email draft on failure. The host must implement
 * PinRecoveryFragmentListener.
 */
package rocks.photosgallery.galleryvault;

import android.app.Activity;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixrovel.api.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import app.ratingprompt.PrefsUtils;

import java.util.HashMap;
import java.util.Map;


import toast.ToastUtils;

public class PinRecoveryFragment extends BridgeBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Kept in a field so the Firebase callbacks can close the dialog that showProgress opened.
     */
    private AppProgressDialog progressDialog;
    /**
     * Null or empty means retrieval mode; onActivityCreated and onNextClicked both branch on it.
     */
    private String savedPin;
    private String extraParam;
    private PinRecoveryFragmentListener listener;
    private TextView pinText, pinLabel, noteText;
    private Button nextButton;
    private View rootView;
    private TextInputEditText emailInput;
    private TextInputLayout emailInputLayout;

    public PinRecoveryFragment() {
        // Required empty public constructor
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, so both Firebase
     * callbacks can call it unconditionally.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    public static PinRecoveryFragment newInstance(String pin) {
        PinRecoveryFragment fragment = new PinRecoveryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, pin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a chooser for a plain-text send intent addressed to support. The body joins the user
     * id and the TEMP_VALUE preference with "###". If no app can handle the chooser, a short toast
     * is shown instead.
     */
    private void sendEmail() {
        String userId = PrefsUtils.getUserUuid(getContext());
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vault.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "RECOVERY PIN");
        email.putExtra(Intent.EXTRA_TEXT, "USER ID -  " + userId + "###" + AppThemePrefrences.GetSharedPreference(getContext(), "TEMP_VALUE") + "d0a\n\n @note - please do not change USER ID");
        try {
            startActivity(Intent.createChooser(email, "Send email using..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), getContext().getResources().getString(R.string.no_email_client_available_toast), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The positive button drafts the email only if the activity is still alive at the moment of
     * the tap; the negative callback is empty.
     */
    private void showRecoveryDialog(final Activity activity, String title, String message) {
        new MaterialDialog.Builder(activity)
                .title(title)
                .theme(Theme.LIGHT)
                .content(message)
                .positiveText("Email")
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (ThemeUtils.getActivityIsAlive(activity)) {
                            sendEmail();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .show();
    }

    /**
     * Skipped when the activity is gone, which leaves progressDialog unchanged. The dialog is
     * cancelable, so the user can close it before the request finishes.
     */
    private void showProgress() {
        if (ThemeUtils.getActivityIsAlive(getActivity())) {
            progressDialog = new AppProgressDialog(getActivity());
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }

    private void onNextClicked() {
        if (emailInputLayout != null) {
            // Clears any earlier error first, so a corrected entry does not keep showing an old
            // message.
            emailInputLayout.setError(null);
        }

        // In retrieval mode the typed email must be non-empty and well formed before it is
        // compared with the stored recovery email.
        if (TextUtils.isEmpty(savedPin)) {
            if (emailInput != null && TextUtils.isEmpty(emailInput.getText().toString())) {
                emailInputLayout.setError("Please enter email id");
                return;
            } else if (!ThemeUtils.isValidEmail(emailInput.getText().toString())) {
                emailInputLayout.setError("Please enter valid email id");
                return;
            }
            String emailId = AppThemePrefrences.GetSharedPreference(getActivity(), "PIN_RECOVERY_EMAILID");
            // With no stored recovery email, the record is sent at once under retrieve_gpin, with
            // no progress dialog or network check, and a dialog offers the email fallback.
            if (TextUtils.isEmpty(emailId)) {
                sendPinRecoveryRequest(AppThemePrefrences.GetSharedPreference(getActivity(), "TEMP_VALUE"), emailInput.getText().toString(), "retrieve_gpin");
                showRecoveryDialog(getActivity(), "Recovery pin", "We seems that you did not save pin recovery email id. Please send us mail for recovery pin. ");
            } else if (emailId != null && emailId.equalsIgnoreCase(emailInput.getText().toString())) {
                if (ThemeUtils.getActivityIsAlive(getActivity()) && ThemeUtils.networkConnectivity(getActivity())) {
                    showProgress();
                    sendPinRecoveryRequest(savedPin, emailInput.getText().toString(), "retrieve_gpin");
                } else {
                    Toast toast = ToastUtils.makeWarningToast(getActivity(), getContext().getResources().getString(R.string.internet_unavailable_or_weak_toast), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            } else {
                // The typed email differs from the stored one, so nothing is sent and only the
                // email fallback is offered.
                showRecoveryDialog(getActivity(), "Forget recovery email", "We seems that you have forgot pin recovery email id. Please send us mail for recovery pin. ");
            }
        } else {
            String emailId = AppThemePrefrences.GetSharedPreference(getActivity(), "PIN_RECOVERY_EMAILID");
            // In setup mode an email is asked for only while none is stored; once one exists, Next
            // just reports the save.
            if (TextUtils.isEmpty(emailId)) {
                if (emailInput != null && TextUtils.isEmpty(emailInput.getText().toString())) {
                    emailInputLayout.setError("Please enter email id");
                    return;
                } else if (!ThemeUtils.isValidEmail(emailInput.getText().toString())) {
                    emailInputLayout.setError("Please enter valid email id");
                    return;
                }
                // Stores the PIN that PinLockFragment later compares against, then the email that
                // retrieval mode matches.
                AppThemePrefrences.SetSharedPreference(getActivity().getApplicationContext(), "TEMP_VALUE", savedPin);
                AppThemePrefrences.SetSharedPreference(getActivity(), "PIN_RECOVERY_EMAILID", emailInput.getText().toString());

                if (listener != null) {
                    listener.onPinSaved();
                }

                // Mirrors the PIN to Firebase under userpin only when the remote flag is on. A
                // successful write also runs the completion callback, so the host gets
                // onRecoveryRequestSent as well.
                if (RemotConfigUtils.getUserPinSyncFlag(getActivity())) {
                    sendPinRecoveryRequest(savedPin, emailInput.getText().toString(), "userpin");
                }

                ToastUtils.makeToast(getContext(), getContext().getResources().getString(R.string.pin_created_success_toast), Toast.LENGTH_SHORT).show();
            } else {
                // An email is already stored, so the PIN argument is not written here; the toast
                // is shown only when a host is attached.
                if (listener != null) {
                    listener.onPinSaved();
                    ToastUtils.makeToast(getContext(), getContext().getResources().getString(R.string.pin_saved_successful_toast), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Writes a map of pin, email and u_id to dir/userId. For dir "retrieve_gpin" and user "u1",
     * the record lands at retrieve_gpin/u1 and replaces whatever was there.
     */
    private void sendPinRecoveryRequest(String pin, String email, String dir) {
        try {
            String userId = PrefsUtils.getUserUuid(getContext());
            Map<String, String> params = new HashMap<>();
            // An empty or null pin is replaced with the stored TEMP_VALUE before the map is built.
            pin = TextUtils.isEmpty(pin) ? AppThemePrefrences.GetSharedPreference(getContext(), "TEMP_VALUE") : pin;
            params.put("pin", pin);
            params.put("email", email);
            params.put("u_id", userId);
            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
            // keepSynced(true) on the root reference asks the client to keep that data cached
            // locally and in sync.
            databaseReference.keepSynced(true);
            databaseReference.child(dir).child(userId).setValue(params)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // An unsuccessful task stops here, and the failure listener closes the
                            // dialog and offers the email fallback.
                            if (!task.isSuccessful()) {
                                return;
                            }
                            dismissProgress();
                            // Toasts use the application context and run only while the activity
                            // is alive, since the callback can arrive after the user has left.
                            if (ThemeUtils.getActivityIsAlive(getActivity())) {
                                ToastUtils.makeToast(getActivity().getApplicationContext(), getActivity().getApplicationContext().getResources().getString(R.string.contact_to_user_toast), Toast.LENGTH_LONG).show();
                                if (listener != null) {
                                    listener.onRecoveryRequestSent();
                                }
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            dismissProgress();
                            if (ThemeUtils.getActivityIsAlive(getActivity())) {
                                Toast toast = ToastUtils.makeToast(getActivity().getApplicationContext(), getContext().getResources().getString(R.string.failed_sending_recovery_pin_toast), Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 150, 0);
                                toast.show();
                                // trying to send pin using mail
                                sendEmail();
                            }
                        }
                    });

        } catch (Exception ex) {
            // Errors thrown while building or starting the write are logged rather than shown to
            // the user.
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Exception " + ex));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs before super. "" + savedPin turns null into the text "null", which the next
        // block hides because savedPin is then empty.
        if (pinText != null) {
            pinText.setText("" + savedPin);
        }

        // Retrieval mode hides the PIN display and relabels the note and the button.
        if (TextUtils.isEmpty(savedPin)) {
            pinText.setVisibility(View.GONE);
            pinLabel.setVisibility(View.GONE);
            noteText.setText("Input your Email address\n for retrieving PIN");
            nextButton.setText("RETRIEVE");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time unless the host implements PinRecoveryFragmentListener.
        if (context instanceof PinRecoveryFragmentListener) {
            listener = (PinRecoveryFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The PIN comes from newInstance under param1.
            savedPin = getArguments().getString(ARG_PARAM1);
            extraParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.ixrovel.photosgallery.R.layout.fragment_temp_val_recovery, container, false);
        pinText = rootView.findViewById(com.ixrovel.photosgallery.R.id.tv_pin);
        pinLabel = rootView.findViewById(com.ixrovel.photosgallery.R.id.pintext);
        noteText = rootView.findViewById(com.ixrovel.photosgallery.R.id.tv_note);
        nextButton = rootView.findViewById(com.ixrovel.photosgallery.R.id.nextbtn);
        emailInput = rootView.findViewById(com.ixrovel.photosgallery.R.id.et_emailId);
        emailInputLayout = rootView.findViewById(com.ixrovel.photosgallery.R.id.email_textinput);
        // mutate() gives this view its own copy of the drawable, so the tint does not spread to
        // other views that share it.
        emailInput.getBackground().mutate().setColorFilter(getResources().getColor(R.color.nit_common_color),
                PorterDuff.Mode.SRC_ATOP);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach; each callback checks for null before calling the host.
        listener = null;
    }

    /**
     * onRecoveryRequestSent follows any successful Firebase write from this fragment, and
     * onPinSaved follows Next in setup mode.
     */
    public interface PinRecoveryFragmentListener {
        void onRecoveryRequestSent();

        void onPinSaved();
    }
}
