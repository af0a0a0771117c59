package preload

import android.content.Context

/**
 * Video preloading for the swipe view. There is no local video cache here: a task is kept as
 * url -> position, and the play url is the video's own url.
 */
class PreloadManager private constructor() {
    private val tasks = LinkedHashMap<String, Int>()
    private val running = HashSet<String>()

    fun addPreloadTask(url: String, position: Int) {
        tasks[url] = position
    }

    fun removePreloadTask(url: String) {
        tasks.remove(url)
        running.remove(url)
    }

    /** Starts the tasks ahead of [position] in the scroll direction. */
    fun startPreload(position: Int, isRightScrollOrUp: Boolean) {
        tasks.forEach { (url, pos) ->
            if (if (isRightScrollOrUp) pos > position else pos < position) running.add(url)
        }
    }

    /** Stops the tasks behind [position] in the scroll direction. */
    fun stopPreload(position: Int, isRightScrollOrUp: Boolean) {
        tasks.forEach { (url, pos) ->
            if (if (isRightScrollOrUp) pos <= position else pos >= position) running.remove(url)
        }
    }

    fun getPlayUrl(url: String): String = url

    fun release() {
        tasks.clear()
        running.clear()
    }

    companion object {
        private val instance by lazy { PreloadManager() }
        fun getInstance(context: Context): PreloadManager = instance
    }
}

typealias VideoPreloadManager = PreloadManager
