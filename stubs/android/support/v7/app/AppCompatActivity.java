// Stand-in for the support-v7 AppCompatActivity: the support-v4 FragmentActivity provides all the app uses.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Lacks getSupportActionBar and the other AppCompat methods.
 */
public class AppCompatActivity extends FragmentActivity {
}
