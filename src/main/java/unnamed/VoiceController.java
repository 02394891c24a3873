package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Voice control: while running it listens to the microphone with the platform speech recogniser,
 * again after each phrase, and shows what it heard. {@link #state} is the status line the voice
 * settings screen shows. Recognition needs a recognition service and the microphone permission;
 * without them the status says so and nothing runs. Main thread only.
 */
public final class VoiceController {
    private final MutableStateFlow<Object> status = StateFlowKt.MutableStateFlow("Desactivado");
    /** The status line (a String). */
    public final StateFlow<Object> state = status;
    private SpeechRecognizer recognizer;
    private Intent request;
    private boolean running;
    private boolean listening;

    public boolean isRunning() {
        return running;
    }

    public boolean isListening() {
        return listening;
    }

    public String status() {
        return (String) status.getValue();
    }

    /** Starts listening (no-op when running); reports why when it can't. */
    public void start(Context context) {
        if (running) {
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            status.setValue("Reconocimiento de voz no disponible en este dispositivo");
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            status.setValue("Sin permiso para usar el micrófono");
            return;
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new Listener());
        request = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        running = true;
        listen();
    }

    public void stop() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
        running = false;
        listening = false;
        status.setValue("Desactivado");
    }

    private void listen() {
        if (!running || recognizer == null) {
            return;
        }
        recognizer.startListening(request);
        listening = true;
        // The phrase last heard stays on the status line while it listens again.
        if (!status().startsWith("Oído")) {
            status.setValue("Escuchando…");
        }
    }

    private final class Listener implements RecognitionListener {
        @Override
        public void onResults(Bundle results) {
            listening = false;
            ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (heard != null && !heard.isEmpty()) {
                status.setValue("Oído: «" + heard.get(0) + "»");
            }
            listen();
        }

        @Override
        public void onError(int error) {
            listening = false;
            if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS || error == SpeechRecognizer.ERROR_CLIENT) {
                stop();
                status.setValue("El reconocimiento de voz se ha detenido (error " + error + ")");
                return;
            }
            // No match or silence: listen again.
            listen();
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            listening = false;
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
