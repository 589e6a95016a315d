package io.nekohasekai.sfa.compose;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Bound to one activity. Kinds 0 to 2 expect a Boolean and unbox it, so a null value throws. Every
 * other kind casts value to ActivityResult and calls onResult.
 */
public final class ActivityCallbackDispatch implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallbackDispatch(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (this.kind) {
            case 0:
                MainActivity.onFirstBooleanResult(this.activity, ((Boolean) value).booleanValue());
                break;
            case 1:
                MainActivity.onSecondBooleanResult(this.activity, ((Boolean) value).booleanValue());
                break;
            case 2:
                MainActivity.onThirdBooleanResult(this.activity, ((Boolean) value).booleanValue());
                break;
            default:
                MainActivity.onResult(this.activity, (ActivityResult) value);
                break;
        }
    }
}
