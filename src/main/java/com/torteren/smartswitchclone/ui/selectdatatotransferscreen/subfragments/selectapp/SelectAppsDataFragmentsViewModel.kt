/*
 * Builds the list of installed user apps offered for selection. getInstalledApps asks the package
 * manager for every package on the calling thread and drops system and debuggable ones. It then
 * starts a coroutine on the Default dispatcher that turns each remaining package into an AppList
 * record with its label, APK size, APK path and first install time, leaving out this app itself.
 * The finished list replaces the value of myUserApps in one assignment, so collectors see null
 * until processing ends and then the whole list.
 */
package com.torteren.smartswitchclone.ui.selectdatatotransferscreen.subfragments.selectapp

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectAppsDataFragmentsViewModel : ViewModel() {
    //data flow for user apps
    var myUserApps: MutableStateFlow<ArrayList<AppList>?> = MutableStateFlow(null)

    fun getInstalledApps(context: Context) {
        val packageList = ArrayList<PackageInfo?>()

        //get all the packages and keep only non-system, non-debuggable apps
        val packages: List<PackageInfo> =
            context.packageManager.getInstalledPackages(0)
        val userApps = packages.filter { packageInfo ->
            !isSystemPackage(packageInfo) && !isDebuggable(packageInfo)
        }

        packageList.addAll(userApps)
        // The filtering above runs on the caller's thread; only label loading and file-size reads
        // run on the Default dispatcher, in a child coroutine that is cancelled along with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {

            launch {
                val pm = context.packageManager
                processUserApps(packageList, pm, context)
            }
        }
    }

    private fun processUserApps(
        userApps: List<PackageInfo?>,
        pm: PackageManager,
        context: Context
    ) {
        val list = ArrayList<AppList>()
        userApps.forEach { packageInfo ->
            if (packageInfo != null) {
                val appName =
                    packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
                val packageName = packageInfo.packageName
                val firstInstallTime = packageInfo.firstInstallTime
                val apkFile = File(packageInfo.applicationInfo.publicSourceDir)
                // File.length() returns 0 when the APK path cannot be read, so such an app gets
                // size 0 rather than an error.
                val apkSize = apkFile.length()
                val apkPath = apkFile.path
                if (context.packageName != packageName) {//prevent rendering own app
                    list.add(
                        AppList(
                            appName, apkSize, packageName,
                            apkPath, firstInstallTime
                        )
                    )
                }
            }
        }
        myUserApps.value = list
    }


    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        // Infix and binds tighter than !=, so this tests whether the system bit is set in the
        // app's flags.
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    private fun isDebuggable(packageInfo: PackageInfo): Boolean {
        return (0 != (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
    }

    data class AppList(
        var appName: String?, var size: Long?,
        val packageName: String?,
        val apkPath: String?, val firstInstallTime: Long?,
    )
}
