/*
 * Handles two observed values in one class, picked by kind. With 0, a generated audio result
 * arrives for the generation screen; with any other value, a list of voices arrives for a
 * fragment. A successful result updates the character allowance and reads the whole response body
 * into memory. It then writes the body as an MP3 in the app cache and opens the playback screen
 * with a content URI to that file before finishing. An error restores the controls and shows and
 * logs the message, while a voice list sets the empty view, a new adapter and a vertical layout
 * manager.
 */
package app.generateaudio;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.VoiceAdapter;

import speech.api.Result;

import kotlin.jvm.internal.Intrinsics;

import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioElevenLabsActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity;

import coroutines.Coroutines;

import app.galvolin.GalvoLinFragment;
import galvolin.VoiceClickListener;

import databinding.ActivityGenerateAudioElevenLabsBinding;
import databinding.CustomVoicesBinding;

import okhttp3.ResponseBody;

import prefs.EncryptedSharedPreferencesManager;

import okio.BufferedSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class ElevenLabsResultObserver implements Observer {
    public final int kind;
    /**
     * Held as Object because its type depends on kind: the generation activity for 0, a
     * GalvoLinFragment otherwise; a mismatch fails with ClassCastException.
     */
    public final Object target;

    public ElevenLabsResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Everything runs inside this try, so an IOException from reading or writing the audio
        // reaches the caller through rethrow.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    GenerateAudioElevenLabsActivity activity = (GenerateAudioElevenLabsActivity) target;
                    Result<ResponseBody> result = (Result) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (result instanceof Result.Success) {
                        ActivityGenerateAudioElevenLabsBinding buttonBinding = activity.binding;
                        if (buttonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        buttonBinding.generateButton.setEnabled(true);
                        ResponseBody responseBody = (ResponseBody) ((Result.Success<?>) result).getData();
                        EncryptedSharedPreferencesManager encryptedSharedPreferencesManager = activity.encryptedSharedPreferencesManager;
                        if (encryptedSharedPreferencesManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferencesManager");
                            throw null;
                        }
                        ElevenLabsViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        int maxLength = viewModel.maxLength;
                        ActivityGenerateAudioElevenLabsBinding textBinding = activity.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Same allowance rule as the other generation screen: maxLength minus the
                        // input length, e.g. 1000 and 250 characters save 750.
                        encryptedSharedPreferencesManager.saveRemainingCharacters(maxLength - textBinding.textInput.length());
                        ActivityGenerateAudioElevenLabsBinding progressBinding = activity.binding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // By this point the spinner is hidden and the button enabled, so if the
                        // read or write below fails the screen stays usable but nothing navigates.
                        progressBinding.progressBar.setVisibility(View.GONE);


                        // A declared length above Integer.MAX_VALUE cannot fit in one byte array,
                        // so it is refused before any bytes are read.
                        long contentLength = responseBody.contentLength();
                        if (contentLength > 2147483647L) {
                            String message = "Cannot buffer entire body for content length: " + contentLength;
                            throw new IOException(message);
                        }
                        BufferedSource source = responseBody.source();
                        byte[] bytes;
                        // If reading fails, the finally closes the source, attaches any close
                        // error to the original as suppressed, and lets the original propagate.
                        try {
                            bytes = source.readByteArray();
                        } catch (Throwable thrown) {
                            try {
                                throw thrown;
                            } finally {
                                if (source != null) {
                                    try {
                                        source.close();
                                    } catch (Throwable closeError) {
                                        thrown.addSuppressed(closeError);
                                    }
                                }
                            }
                        }
                        source.close();
                        // A length of -1 means the size was not declared, so only a known length
                        // is compared. For example, a declared 48000 with 47000 bytes read throws.
                        if (contentLength != -1 && contentLength != ((long) bytes.length)) {
                            String message = "Content-Length (" + contentLength
                                    + ") and stream length (" + bytes.length + ") disagree";
                            throw new IOException(message);
                        }
                        Intrinsics.checkNotNullExpressionValue(bytes, "generatedAudio.bytes()");


                        // Names the file from the incoming name extra plus a timestamp. A missing
                        // extra makes string concatenation produce "null's_" at the start.
                        String fileName = "" + activity.getIntent().getStringExtra("name") + "'s_" + Coroutines.timestamp() + "_Audio.mp3";
                        File cacheDir = activity.getCacheDir();
                        File file = new File(cacheDir, fileName);
                        // The whole array is written in one call, and the stream is closed even if
                        // the write throws.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            fileOutputStream.write(bytes);
                        } finally {
                            fileOutputStream.close();
                        }
                        // The authority must match a FileProvider declared for this package with
                        // the same authority, or getUriForFile throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                        Intent intent = new Intent(activity, GeneratedAudioElevenLabsActivity.class);
                        intent.putExtra("name", activity.getIntent().getStringExtra("name"));
                        intent.putExtra("uri", uri);
                        ActivityGenerateAudioElevenLabsBinding inputBinding = activity.binding;
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The text extra is whatever the input field holds now; String.valueOf
                        // turns a null getText into the string "null".
                        intent.putExtra("text", String.valueOf(inputBinding.textInput.getText()));
                        // Grants the started activity read access to the content URI, which it
                        // could not open otherwise.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    } else if (result instanceof Result.Error) {
                        ActivityGenerateAudioElevenLabsBinding progressBinding = activity.binding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        progressBinding.progressBar.setVisibility(View.GONE);
                        ActivityGenerateAudioElevenLabsBinding buttonBinding = activity.binding;
                        if (buttonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        buttonBinding.generateButton.setEnabled(true);
                        // The same message goes to a long toast and to the log under the fixed
                        // tag.
                        String message = ((Result.Error<?>) result).getMessage();
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        Log.i("ElevenLabs", message);
                        return;
                    } else {
                        return;
                    }
                }
                default: {
                    GalvoLinFragment fragment = (GalvoLinFragment) target;
                    // For this kind the value is the list of voices to show.
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(list, "voices");
                    // The empty view shows only while the list is empty.
                    CustomVoicesBinding emptyBinding = fragment.binding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    emptyBinding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    // A new listener and adapter are built on every emission, so the recycler
                    // always shows the latest list in full.
                    VoiceClickListener listener = new VoiceClickListener(fragment);
                    VoiceAdapter adapter = new VoiceAdapter(list, listener);
                    CustomVoicesBinding adapterBinding = fragment.binding;
                    if (adapterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    adapterBinding.voicesRecycler.setAdapter(adapter);
                    CustomVoicesBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.requireContext();
                    // A vertical list; requireContext above only checks the fragment is attached.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext());
                    binding.voicesRecycler.setLayoutManager(layoutManager);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Catches everything, including unchecked exceptions, and throws it again unchanged.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions escape onChanged, which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
