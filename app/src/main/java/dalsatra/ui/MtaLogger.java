/*
 * Wraps android.util.Log with the tag "MtaSDK" and prefixes most messages with the calling thread
 * and source location, found by walking the stack. The IfEnabled methods check the enabled flag
 * before logging. debug, error, warn and throwable log unconditionally.
 */
package dalsatra.ui;

import android.util.Log;

import java.io.Serializable;

import config.PrefsConfig;

public final class MtaLogger{

    public String tag = "default";
    /**
     * Checked only by the IfEnabled methods.
     */
    public boolean enabled = true;

    public MtaLogger(){
        tag = "MtaSDK";
    }
    /**
     * Returns the first stack frame that is not native and not in Thread or MtaLogger, formatted
     * like "[main(1): DeviceInfo.java:95]". Returns null when no such frame exists.
     */
    public static String callerInfo() {
        StackTraceElement[] ste = Thread.currentThread().getStackTrace();
        if (ste == null) {
            return null;
        }
        for (StackTraceElement element : ste) {
            if (!element.isNativeMethod()
                    && !element.getClassName().equals(Thread.class.getName())
                    && !element.getClassName().equals(MtaLogger.class.getName())) {
                return "[" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId() + "): " + element.getFileName() + ":" + element.getLineNumber() + "]";
            }
        }
        return null;
    }

    public final void debug(final String log) {
        String newLog = log;
        String callerInfo = callerInfo();
        if (callerInfo != null) {
            newLog = callerInfo + " - " + newLog;
        }

        Log.d(this.tag, newLog);

        if (PrefsConfig.logger != null)
            ;
    }

    public final void errorIfEnabled(String log) {
        if(enabled) {
            error(log);
        }
    }

    public final void throwableIfEnabled(final Throwable throwable) {
        if(enabled){
            throwable(throwable);
        }
    }

    public final void error(final String log) {
        String newLog = log;
        String callerInfo = callerInfo();
        if (callerInfo != null) {
            newLog = callerInfo + " - " + newLog;
        }

        Log.e(this.tag, newLog);

        if (PrefsConfig.logger != null)
            ;
    }

    /**
     * Adds no caller prefix. The message is empty and the stack trace carries the location.
     */
    public final void throwable(final Throwable throwable) {

        Log.e(tag, "", throwable);

        if (PrefsConfig.logger != null)
            ;
    }

    public final void infoIfEnabled(String log){
        if(enabled){
            String newLog = log;
            String callerInfo = callerInfo();
            if (callerInfo != null) {
                newLog = callerInfo + " - " + newLog;
            }

            Log.i(tag, newLog);
            if (PrefsConfig.logger != null)
                ;
        }
    }

    /**
     * Takes any Serializable. With a caller prefix, string concatenation renders a null log as
     * "null". Without a prefix, log.toString() is called directly, so a null log throws.
     */
    public final void warn(final Serializable log) {
        String newLog;
        String callerInfo = callerInfo();
        if (callerInfo != null) {
            newLog = callerInfo + " - " + log;
        } else {
            newLog = log.toString();
        }

        Log.w(this.tag, newLog);

        if (PrefsConfig.logger != null)
            ;
    }
}
