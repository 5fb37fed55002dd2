package app.download

/**
 * 下载请求模型
 * @param range 起始位置
 * @param destPath 目标路径
 * @param url 下载地址
 * @param name 名称
 * @param bufferSize 缓冲大小
 * @param tag 可选标签
 */
data class DownloadRequest(
    val range: Long = 0L,
    val destPath: String,
    val url: String,
    val name: String,
    val bufferSize: Long = 1024L,
    val tag: String? = null
) {
    /**
     * The output says "DownRequest" rather than the class name, so log searches need that prefix.
     */
    override fun toString(): String =
        "DownRequest(range=$range, destPath=$destPath, url=$url, name=$name, bufferSize=$bufferSize, tag=$tag)"
}
