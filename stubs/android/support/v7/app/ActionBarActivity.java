// Stand-in for the support library's ActionBarActivity, not served here: a plain Activity.
package android.support.v7.app;

/**
 * Unlike the support library class, this stub has no getSupportActionBar.
 */
public class ActionBarActivity extends android.app.Activity {
}
