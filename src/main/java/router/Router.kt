package router

import com.alibaba.android.arouter.launcher.ARouter

/** Route navigation, the same as ARouter: `Router.getInstance().build(path)...navigation()`. */
object Router {
    fun getInstance(): ARouter = ARouter.getInstance()
}
