/*
 * Builds a semicolon-joined device description from the model, Android release with code name, and
 * serial.
 */
package ru.gs.mapinformer.reportAboutProblem

import android.os.Build

class Device {

    companion object{

        fun getInformation(): String{
            return getModel() + ";" + getAndroidVersion() + ";" + getSerial()
        }

        fun getModel(): String {
            return Build.MODEL
        }

        fun getAndroidVersion(): String {
            val release = Build.VERSION.RELEASE
            val  sdkVersion= Build.VERSION.SDK_INT
            // Uses the name of the VERSION_CODES int constant equal to the running SDK level, or
            // the bare number if none matches.
            val codeName= Build.VERSION_CODES::class.java.fields.firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == sdkVersion }?.name ?: sdkVersion.toString();
            return "$release $codeName"
        }

        fun getSerial(): String {
            return Build.SERIAL
        }

    }
}
