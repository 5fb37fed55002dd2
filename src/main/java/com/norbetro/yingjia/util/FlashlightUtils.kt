/*
 * Switches the device torch on and off. The context must be assigned before any action runs,
 * because every action reads it. FlashOnAction and FlashOffAction check for a flash feature, then
 * hand off to the camera2 actions, which set torch mode on camera id "0", or show a toast when no
 * flash exists. The legacy TorchOn and TorchOff actions share legacyCamera: on opens and stores a
 * camera, and off turns it off, releases it and clears it.
 */
package com.norbetro.yingjia.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.widget.Toast
import androidx.annotation.RequiresApi

@SuppressLint("StaticFieldLeak")
@Suppress("DEPRECATION")
object FlashlightUtils {

    /**
     * Lateinit, so running any action before this is assigned throws.
     */
    lateinit var context: Context

    /**
     * The camera the legacy torch-on action opened, kept until the torch-off action releases it.
     */
    private var legacyCamera: Camera? = null

    val flashOn = FlashOnAction()

    val flashOff = FlashOffAction()

    @RequiresApi(23)
    val camera2TorchOn = Camera2TorchOnAction()

    @RequiresApi(23)
    val camera2TorchOff = Camera2TorchOffAction()

    /**
     * 开启闪光灯
     */
    class FlashOnAction : (Boolean) -> Unit {
        // The Boolean argument is not read.
        override fun invoke(dummyOok: Boolean) {
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                camera2TorchOn()
            } else {
                Toast.makeText(context, "该设备没有闪光灯", Toast.LENGTH_SHORT).show()
            }
        }

    }

    class Camera2TorchOnAction : () -> Unit {
        @Suppress("TooGenericExceptionCaught")
        override fun invoke() {
            try {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE)
                        as CameraManager
                // Only NullPointerException is caught; other exceptions from getSystemService or
                // setTorchMode still reach the caller.
                @Suppress("BlockingMethodInNonBlockingContext")
                cameraManager.setTorchMode("0", true)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    class TorchOnAction : () -> Unit {
        override fun invoke() {
            // Opens the default camera and keeps it open, because the torch stays lit only while
            // the camera is held.
            val camera = Camera.open().also { legacyCamera = it }
            val parameters = camera.parameters
            parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            // Parameters are a copy, so the changed flash mode takes effect only once it is
            // written back.
            camera.parameters = parameters
        }
    }

    /**
     * 关闭闪光灯
     */
    class FlashOffAction : (Boolean) -> Unit {
        override fun invoke(dummyOok: Boolean) {
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                camera2TorchOff()
            } else {
                Toast.makeText(context, "该设备没有闪光灯", Toast.LENGTH_SHORT).show()
            }
        }

    }

    class Camera2TorchOffAction : () -> Unit {
        @Suppress("TooGenericExceptionCaught")
        override fun invoke() {
            try {
                //关闭闪光灯
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE)
                        as CameraManager
                cameraManager.setTorchMode("0", false)
            } catch (e: NullPointerException) {
                // Turns the null failure into a RuntimeException whose message asks callers to
                // initialise first.
                throw RuntimeException("请先调用init()方法初始化")
            }
        }
    }

    class TorchOffAction : () -> Unit {
        override fun invoke() {
            // With no camera stored from TorchOn, this opens a new one just to switch the torch
            // off and release it.
            val camera = legacyCamera ?: Camera.open()
            val parameters: Camera.Parameters = camera.getParameters()
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            camera.setParameters(parameters)
            camera.release()
            // Cleared so a later off call does not reuse a camera that has already been released.
            legacyCamera = null
        }
    }

}
