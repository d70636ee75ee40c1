/*
 * Builds Crashlytics ProcessDetails records for this app's processes. listAppProcesses reads the
 * running processes from ActivityManager, keeps those that share the app's uid, and flags the one
 * whose name matches applicationInfo.processName as default. findCurrentProcess looks for the
 * calling pid in that list. If it is absent, it builds a record from the OS process name with
 * importance 0 and default false.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

object ProcessHelper {
    /**
     * Takes its arguments by position and leaves isDefaultProcess false.
     */
    fun newProcessInfo(processName: String, pid: Int, importance: Int): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        return buildProcessInfo(
            processName,
            pid,
            importance,
        )
    }

    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false,
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        return CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()
    }

    fun listAppProcesses(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val applicationInfo = context.applicationInfo
        val appUid = applicationInfo.uid
        val defaultProcessName = applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // The safe cast and orEmpty turn a missing service or a null list into an empty result.
        val runningProcesses = activityManager?.runningAppProcesses.orEmpty()
        return runningProcesses
            .filterNotNull()
            .filter { it.uid == appUid }
            .map { runningProcess ->
                buildProcessInfo(
                    processName = runningProcess.processName,
                    pid = runningProcess.pid,
                    importance = runningProcess.importance,
                    isDefaultProcess = runningProcess.processName == defaultProcessName,
                )
            }
    }

    fun findCurrentProcess(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val currentPid = Process.myPid()
        // The fallback is used when the pid is not listed, for example when the list comes back
        // empty.
        return listAppProcesses(context).find { it.pid == currentPid }
            ?: buildProcessInfo(
                processName = currentProcessName(),
                pid = currentPid,
            )
    }

    private fun currentProcessName(): String {
        return when {
            // API 33 and above ask Process, API 28 to 32 ask Application, and older versions
            // return an empty name.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName().orEmpty()
            else -> ""
        }
    }
}
