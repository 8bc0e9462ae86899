/*
 * Stands in for the phone's task handling of Activity.finishAffinity() under Robolectric (part of
 * the host): Robolectric's own shadow only finishes the calling activity, while the phone also
 * finishes the activities below it in the task. This shadow tells Host, which closes them. Use it
 * with @Config(shadows = TaskShadowActivity.class).
 */
package standin.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

@Implements(Activity.class)
public class TaskShadowActivity extends ShadowActivity {

    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void finishAffinity() {
        super.finishAffinity();
        Host.finishTaskBelow(activity);
    }
}
