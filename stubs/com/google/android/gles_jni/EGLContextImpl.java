// Stand-in for Android's com.google.android.gles_jni.EGLContextImpl, the EGL context handle, with the GPU's EGL
// driver (see EGLImpl beside it). The real handle binds the native OpenGL ES library (GLImpl) as it is made, and
// EGL10 makes one (EGL_NO_CONTEXT) as it loads, so on this host, which has no such library, EGL10 could not load;
// this one binds GLImpl when getGL() is first called instead.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    private GLImpl mGLContext;
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public synchronized GL getGL() {
        if (mGLContext == null) mGLContext = new GLImpl();
        return mGLContext;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == mEGLContext;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mEGLContext);
    }
}
