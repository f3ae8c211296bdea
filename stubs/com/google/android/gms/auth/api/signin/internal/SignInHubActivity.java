// Stand-in for Play services' sign-in hub activity: the result code (H) and data (I) it finishes with.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    public int H;
    public Intent I;
}
