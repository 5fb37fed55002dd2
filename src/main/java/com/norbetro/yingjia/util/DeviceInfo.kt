/*
 * Gathers device facts as display strings. CPU name, core count and maximum frequency come from
 * files under /proc and /sys. Screen size, density and resolution come from the default display's
 * metrics, and the rest reports uptime, memory and storage. Each method reads fresh values on
 * every call except getCpuCount, which keeps its result in cachedCpuCount. getCpuCount first tries
 * readCpuPresentCount, which parses the present-core range through parseCpuRange, and otherwise
 * counts per-core directories with cpuDirFilter. On failure the methods return "", -1, "N/A" or
 * "0", depending on the method.
 */
package com.norbetro.yingjia.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.WindowManager
import logger.AppLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.math.sqrt

object DeviceInfo {
    /**
     * 86,400,000 fits in Int; getUptime divides a Long by it, so the arithmetic there is Long.
     */
    const val DAY_MILLIS = 24 * 60 * 60 * 1000

    const val HOUR_MILLIS = 60 * 60 * 1000

    /**
     * -1 means not yet known. getCpuCount writes -1 back on failure, so a failed count is retried
     * on the next call.
     */
    var cachedCpuCount = -1

    val cpuDirFilter = CpuDirFilter()

    /**
     * Accepts names containing "cpu" whose characters from index 3 on are all digits, such as
     * "cpu0" or "cpu12". A name like "cpufreq" fails at 'f'.
     */
    class CpuDirFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            val name = pathname?.name ?: return false
            if (!name.contains("cpu")){
                return false
            }

            for (i in 3 until name.length) {
                if (!Character.isDigit(name[i])){
                    return false
                }
            }

            return true
        }

    }

    fun getCpuName(): String {
        var cpuName = ""
        try {
            val fr = FileReader("/proc/cpuinfo")
            val br = BufferedReader(fr)
            for (line in br.lineSequence()) {
                // Splits each line at the first colon followed by whitespace, so "Hardware\t: X"
                // trims to key "Hardware". The last matching line wins, and the result stays "" if
                // none matches or reading fails.
                val array = line.split(":\\s+".toRegex(), 2).toTypedArray()
                if (TextUtils.equals(array[0].trim(), "Hardware")) {
                    cpuName = array[1]
                }
            }
            br.close()
            fr.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        AppLogger.D("cpuName" + cpuName)
        return cpuName
    }

    fun getScreenInches(context: Context): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        val point = Point()
        // From API 30 the real size includes system decorations; earlier levels use getSize
        // instead.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            wm.defaultDisplay?.getRealSize(point);
        } else {
            wm.defaultDisplay.getSize(point)
        }

        wm.defaultDisplay.getMetrics(dm)
        val width: Double = (point.x / dm.xdpi).toDouble()
        val height: Double = (point.y / dm.ydpi).toDouble()
        // Each axis is its pixel count over its physical dpi, and Pythagoras gives the diagonal.
        // Example: 1080x2340 at 400 dpi gives 2.7 and 5.85 inches, a diagonal of about 6.44,
        // returned as "6.44英寸".
        val screenInches = sqrt(height * height + width * width)
        AppLogger.D("宽-->$width, 高-->$height,尺寸-->$screenInches ")
        // Uses the default locale, so the decimal separator can be a comma.
        var result = String.format("%.2f", screenInches)
        result += "英寸"
        return result
    }

    fun getUptime(): String {
        val millis = SystemClock.elapsedRealtime()
        val day = millis / DAY_MILLIS
        // Example: 90,000,000 ms gives day 1 and a remainder of 3,600,000, so the result is
        // "1天1小时". Minutes are dropped by integer division.
        return "${day}天${(millis - day * DAY_MILLIS) / HOUR_MILLIS}小时"
    }

    fun getAvailableExternalStorage(context: Context): String {
        val file = Environment.getExternalStorageDirectory()
        val stat = StatFs(file.path)
        // Converts to Long before multiplying so that a large partition's byte count does not
        // overflow Int.
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        return Formatter.formatFileSize(context, availableBlocks * blockSize)
    }

    fun getAvailableMemory(context: Context): String {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memInfo)
        return Formatter.formatFileSize(context, memInfo.availMem)
    }

    fun readCpuPresentCount(): Int {
        var fis: InputStream? = null
        var result: Int
        try {
            fis = FileInputStream("/sys/devices/system/cpu/present")
            val reader = BufferedReader(InputStreamReader(fis))
            val line = reader.readLine()
            reader.close()
            // A null line from an empty file also ends up as -1 through parseCpuRange.
            result = parseCpuRange(line)
        } catch (ignored: IOException) {
            result = -1
        } finally {
            if (fis != null) try {
                fis.close()
            } catch (ignored: IOException) {
            }
        }
        return result
    }

    fun parseCpuRange(cpuRange: String?): Int {
        // Only the whole-string form "0-N" is accepted, and "0-7" yields 8 cores. Values such as
        // "0" or "0-3,5-7" return -1.
        if (cpuRange != null && Regex("0-[\\d]+$").matches(cpuRange)) {
            val count = cpuRange.substring(2).toInt()
            return 1 + count
        }
        return -1
    }

    fun getMaxCpuFreq(): String {
        val result = try {
            val path = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
            // 定义读取行的变量line
            val line: String
            val bufferedReader = BufferedReader(FileReader(path))
            line = bufferedReader.readLine()
            // 关闭bufferedReader
            bufferedReader.close()
            // The file holds kHz, so dividing by 1000 gives MHz: 2841600 becomes "2841.6MHz". Only
            // cpu0 is read.
            java.lang.String.format("%.1f", line.toDouble() / 1000) + "MHz"
        } catch (ex: IOException) {
            ex.printStackTrace()
            "N/A"
        }
        return result
    }

    fun getCpuCount(): Int {
        if (cachedCpuCount != -1) {
            return cachedCpuCount
        }
        var cpus = -1
        try {
            cpus = readCpuPresentCount()
            if (cpus == -1) {
                val dir = File("/sys/devices/system/cpu/")
                // A SecurityException, or a null listing that causes a NullPointerException,
                // leaves cpus at -1.
                val files: Array<File> = dir.listFiles(cpuDirFilter)
                cpus = files.size
            }
        } catch (ignored: SecurityException) {
        } catch (ignored: NullPointerException) {
        }
        cachedCpuCount = cpus
        return cpus
    }

    fun getDeviceModel() = Build.MODEL

    fun getScreenDpi(context: Context): String {

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Density times 160 gives the dpi; a density of 2.75 becomes "440dpi".
        return "${(dm.density * 160).toInt()}dpi"
    }

    fun getScreenResolution(context: Context): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        // Real metrics cover the full display, including system bars.
        wm.defaultDisplay.getRealMetrics(dm)
        return "" + dm.widthPixels + "x" + dm.heightPixels
    }

    // 获取手机内存
    fun getTotalMemory(): String {
        // 定义总大小变量以MB为单位
        var totalMbMemorySize: Int
        try {
            val path = "/proc/meminfo"
            // 定义读取行的变量line
            val line: String
            // 定义总内存大小变量
            val totalMemorySize: Int
            // 字符串拼接变量
            var result = ""
            // 实例化FileReader
            val fileReader = FileReader(path)
            val bufferedReader = BufferedReader(fileReader, 1024 * 8)
            line = bufferedReader.readLine()
            // The first meminfo line looks like "MemTotal:   3893212 kB". Splitting on single
            // spaces leaves empty fields, and joining everything between the first and last fields
            // yields just the digits.
            val arrayOfStr = line.split(" ").toTypedArray()
            bufferedReader.close()
            // 跳过首个字段与末尾单位
            for (i in 1 until arrayOfStr.size - 1) {
                result += arrayOfStr[i]
            }
            totalMemorySize = result.toInt()
            totalMbMemorySize = totalMemorySize / 1024
        } catch (ex: IOException) {
            ex.printStackTrace()
            totalMbMemorySize = 0
        }
        // The kB value is divided by 1024 twice, giving whole GB truncated: 3893212 becomes 3801
        // MB and then "3".
        return "" + (totalMbMemorySize / 1024)
    }

    // get total data storage
    fun getTotalDataStorage(context: Context): String {
        // Get data directory
        val file = Environment.getDataDirectory()
        val stat = StatFs(file.path)
        val blockSize = stat.blockSize.toLong()
        val totalBlocks = stat.blockCount.toLong()
        // The total size of the data partition is block size times block count, both taken as
        // Long.
        return Formatter.formatFileSize(context, blockSize * totalBlocks)
    }
}
