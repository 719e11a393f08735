/*
 * A compound view whose host sets the send and attach listeners, reads the field with getText and
 * empties it with clearText. A text watcher keeps the send button's enabled state in step with the
 * field.
 */
package com.priravel.android.chat.ui.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.priravel.android.R;

/**
 * The chat's input row: an action item (attach), the text field and a send button that is enabled
 * only while there is text to send.
 */
public class ChatTextInputView extends LinearLayout {

    private EditText mText;
    private View mSend;
    @Nullable
    private OnActionItemClickedListener mActionItemClickedListener;

    public ChatTextInputView(Context context) {
        super(context);
        init();
    }

    public ChatTextInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.chat_text_input_view, this);
        mText = findViewById(R.id.chat_input_text);
        mSend = findViewById(R.id.chat_input_send);
        // Starts disabled because the watcher runs only on changes and the field starts empty.
        mSend.setEnabled(false);
        mText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so spaces alone keep send disabled: two spaces trim to length 0.
                mSend.setEnabled(s.toString().trim().length() > 0);
            }
        });
        findViewById(R.id.chat_input_attach).setOnClickListener(item -> {
            if (mActionItemClickedListener != null) {
                // The handled flag this returns is not used here, and with no listener the tap is
                // dropped.
                mActionItemClickedListener.onActionItemClicked(item);
            }
        });
    }

    public void setOnSendClickListener(@Nullable OnClickListener listener) {
        // Set straight on the button, so a null listener removes it.
        mSend.setOnClickListener(listener);
    }

    public void setOnActionItemClickedListener(@Nullable OnActionItemClickedListener listener) {
        mActionItemClickedListener = listener;
    }

    @NonNull
    public String getText() {
        // Returned untrimmed, spaces included, even though send is enabled by the trimmed text.
        return mText.getText().toString();
    }

    public void clearText() {
        // Emptying the field runs the watcher, which disables send again.
        mText.setText("");
    }

    /**
     * A tap on an action item of the input; returns whether it was handled.
     */
    public interface OnActionItemClickedListener {
        boolean onActionItemClicked(@NonNull View item);
    }
}
