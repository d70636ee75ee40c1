// Stand-in for the GPU's EGL driver: Android's com.google.android.gles_jni.EGLImpl, whose methods are native code
// that this host has no library for. The class that makes it, javax.microedition.khronos.egl.EGLContext, is loaded
// outside Robolectric's sandbox (javax.* never enters it), so no shadow can reach it; this class (with
// EGLContextImpl beside it) stands before android-all on the class path and is what EGLContext.getEGL() returns in
// every run. It answers the one query made here (the image cropper's maximum texture size): a default display that
// initializes as EGL 1.4 and has one config whose largest pbuffer is 4096 x 4096 px, as a phone's GPU reports.
// It makes no contexts or surfaces.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
    private static final EGLDisplay DISPLAY = new EGLDisplayImpl(1);
    private static final EGLConfig CONFIG = new EGLConfigImpl(1);
    private static final int MAX_PBUFFER_SIDE = 4096;

    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return nativeDisplay == EGL_DEFAULT_DISPLAY ? DISPLAY : EGL_NO_DISPLAY;
    }

    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return DISPLAY.equals(display);
    }

    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        count[0] = configs == null ? 1 : Math.min(size, 1);
        if (configs != null && size > 0) configs[0] = CONFIG;
        return DISPLAY.equals(display);
    }

    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        if (config != CONFIG || (attribute != EGL_MAX_PBUFFER_WIDTH && attribute != EGL_MAX_PBUFFER_HEIGHT)) return false;
        value[0] = MAX_PBUFFER_SIDE;
        return true;
    }

    public boolean eglTerminate(EGLDisplay display) { return DISPLAY.equals(display); }
    public int eglGetError() { return EGL_SUCCESS; }
    public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) { return eglGetConfigs(display, configs, size, count); }
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) { return EGL_NO_CONTEXT; }
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) { return EGL_NO_SURFACE; }
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) { return EGL_NO_SURFACE; }
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) { return EGL_NO_SURFACE; }
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) { return false; }
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) { return false; }
    public EGLContext eglGetCurrentContext() { return EGL_NO_CONTEXT; }
    public EGLDisplay eglGetCurrentDisplay() { return EGL_NO_DISPLAY; }
    public EGLSurface eglGetCurrentSurface(int readDraw) { return EGL_NO_SURFACE; }
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) { return false; }
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) { return false; }
    public String eglQueryString(EGLDisplay display, int name) { return null; }
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) { return false; }
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) { return false; }
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) { return false; }
    public boolean eglReleaseThread() { return true; }
    public boolean eglWaitGL() { return true; }
    public boolean eglWaitNative(int engine, Object bindTarget) { return true; }
}
