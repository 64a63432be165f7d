/*
 * Relays the system "audio becoming noisy" broadcast to a NoisyCallback, running it on the Handler
 * given at construction. setRegistered switches listening on and off, and the isRegistered flag it
 * keeps is also read by the posted runnable, so a broadcast still queued after listening is
 * switched off is dropped.
 */
package audio.focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

final class NoisyAudioReceiver {
    private final Context context;
    private boolean isRegistered;
    private final BecomingNoisyReceiver receiver;

    public interface NoisyCallback {
        void onBecomingNoisy();
    }

    private final class BecomingNoisyReceiver extends BroadcastReceiver implements Runnable {
        private final Handler handler;
        private final NoisyCallback listener;

        public BecomingNoisyReceiver(Handler handler, NoisyCallback noisyListener) {
            this.handler = handler;
            this.listener = noisyListener;
        }

        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                // Posting the receiver itself moves the callback onto the handler's thread, where
                // run does the delivery.
                this.handler.post(this);
            }
        }

        public void run() {
            if (NoisyAudioReceiver.this.isRegistered) {
                this.listener.onBecomingNoisy();
            }
        }
    }

    public NoisyAudioReceiver(Context context, Handler eventHandler, NoisyCallback listener) {
        // Registering through the application context keeps the receiver independent of a
        // shorter-lived caller context.
        this.context = context.getApplicationContext();
        this.receiver = new BecomingNoisyReceiver(eventHandler, listener);
    }

    public void setRegistered(boolean register) {
        // Each branch acts only on a change of state, so repeated calls with the same value
        // neither register twice nor unregister a receiver that is not registered.
        if (register && !this.isRegistered) {
            this.context.registerReceiver(this.receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            this.isRegistered = true;
        } else if (!register && this.isRegistered) {
            this.context.unregisterReceiver(this.receiver);
            this.isRegistered = false;
        }
    }
}
