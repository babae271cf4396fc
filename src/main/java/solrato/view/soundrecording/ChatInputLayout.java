/*
 * Builds a horizontal input bar in code: a text field, a send button and a hold-to-talk button.
 * Send trims the text and hands any non-empty text to the listener, then empties the field.
 * Pressing the talk button starts a MediaRecorder writing into the cache directory, and releasing
 * or cancelling stops it and reports the path and whole seconds. Without a listener nothing is
 * sent or recorded, and a missing microphone permission is reported instead of starting.
 */
package solrato.view.soundrecording;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/**
 * 聊天底部输入框：文字输入与发送，按住录音、松开发送语音
 */
public class ChatInputLayout extends LinearLayout {

    public interface InputLayoutListener {
        void onSendText(String text);

        void onRecordStart();

        void onVoiceRecorded(String path, long seconds);

        void onRecordError(String error);

        void onRecordNoPermission();

        void onLayoutShown();

        void onCameraClick();

        void onImageAreaClick();

        void onLocationClick();

        void onPopupCancel();

        void onUploadFailed(String error);
    }

    private InputLayoutListener listener;
    private final EditText inputText;
    private final Button recordButton;
    private MediaRecorder recorder;
    private String recordPath;
    private long recordStart;

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inputText = new EditText(context);
        // Width 0 with weight 1 lets the field take whatever width the two buttons leave.
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        recordButton = new Button(context);
        recordButton.setText("按住 说话");
        addView(recordButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString().trim();
                // Whitespace-only input trims to empty, so it is neither sent nor cleared.
                if (listener != null && !TextUtils.isEmpty(text)) {
                    inputText.setText("");
                    listener.onSendText(text);
                }
            }
        });
        recordButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopRecord();
                }
                // Returning true keeps the gesture, so the button goes on to receive the UP or
                // CANCEL that stops the recording.
                return true;
            }
        });
    }

    public void setLayoutListener(InputLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * 输入框获得焦点时，列表滚动到最后一条
     */
    public void bindRecyclerView(Activity activity, final RecyclerView recyclerView) {
        inputText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Scrolls only when an adapter with at least one item exists, and goes to position
                // count - 1.
                if (hasFocus && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                    recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                }
                if (hasFocus && listener != null) {
                    listener.onLayoutShown();
                }
            }
        });
    }

    /**
     * 收起键盘
     */
    public void hidePanel() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard for this view's window. Focus is then dropped, so the next tap on
            // the field gains focus again and reruns the bindRecyclerView listener.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        inputText.clearFocus();
    }

    private void startRecord() {
        if (listener == null) {
            return;
        }
        // Only checks the permission. What to do when it is missing is left to
        // onRecordNoPermission.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            listener.onRecordNoPermission();
            return;
        }
        listener.onRecordStart();
        // The name carries the current time in milliseconds, so each press writes its own file.
        recordPath = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".mp3").getPath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            // MediaRecorder needs source, format, encoder and output file set before prepare, and
            // prepare before start.
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
            recordButton.setText("松开 结束");
        } catch (Exception e) {
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            listener.onRecordError(String.valueOf(e.getMessage()));
        }
    }

    private void stopRecord() {
        if (recorder == null) {
            return;
        }
        recordButton.setText("按住 说话");
        // The duration is cut to whole seconds: a 2.9 s press gives 2, and anything under 1 s
        // gives 0.
        long seconds = (System.currentTimeMillis() - recordStart) / 1000;
        try {
            // MediaRecorder.stop throws when no valid audio was captured, as with a very short
            // press. The catch then releases the recorder and reports an error instead of a path.
            recorder.stop();
            recorder.release();
            recorder = null;
            listener.onVoiceRecorded(recordPath, seconds);
        } catch (Exception e) {
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            listener.onRecordError(String.valueOf(e.getMessage()));
        }
    }
}
