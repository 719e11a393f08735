/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and runs a callback once
 * the keyboard is out of the way. callAfterKeyboardIsHidden uses the keyboardvisibilityevent
 * library to detect and hide the keyboard, then waits a fixed delay because hiding is
 * asynchronous.
 */
package com.priravel.android.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

/**
 * Class helps to control software keyboard
 */
public class KeyboardUtils {

    /*
    * Approximate time between hideSoftInputFromWindow and keyboard hiding animation end
    * */
    public static final int APPROXIMATE_HIDE_KEYBOARD_DURATION_IN_MS = 50;

    public static void toggle(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // isActive() is true while some view holds the input method. In that state the toggle
        // hides only an implicitly shown keyboard; otherwise it shows the keyboard.
        if (imm.isActive())
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        else imm.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setEditTextFocusAndShow(Activity activity, EditText editText) {
        editText.requestFocus();
        // The synthetic down and up events at (0, 0) are dispatched to the focused EditText as a
        // tap, so it reacts as if the user had touched it.
        editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    public static void hide(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the decor view's window token. Nothing happens unless a view is active and
        // accepting text.
        if (imm.isActive() && imm.isAcceptingText())
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void show(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!imm.isActive()) imm.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toogleForce(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void callAfterKeyboardIsHidden(Activity activity, KeyboardHideListener listener) {
        if (!KeyboardVisibilityEvent.isKeyboardVisible(activity)) {
            listener.onHide();
        } else {
            UIUtil.hideKeyboard(activity);
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread. onHide then runs on that thread.
            new Handler().postDelayed(listener::onHide, APPROXIMATE_HIDE_KEYBOARD_DURATION_IN_MS);
        }
    }

    public interface KeyboardHideListener {
        void onHide();
    }
}
