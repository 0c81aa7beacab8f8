// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.ui.FaceDetectActivity): the face detection screen.
// The app only reads its log tag; it never starts or extends this screen.
package com.baidu.idl.face.platform.ui;

import androidx.activity.ComponentActivity;

public class FaceDetectActivity extends ComponentActivity {
    public static final String TAG = "FaceDetectActivity";
}
