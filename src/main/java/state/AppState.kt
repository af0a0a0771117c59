package state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.norrovex.shetu.common.entity.LocationEntity
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Process-wide state shared by the modules. Everything is in memory and starts over with the
 * process. `appstate.AppState` names this same object.
 */
object AppState {

    /** The same object, for callers that reach it through `instance`. */
    val instance: AppState
        get() = this

    /** No value until set, so an observer is called only once the init has finished. */
    private val sdkInitState = MutableLiveData<Boolean>()

    /** True once the one-key-login SDK has finished its init (see sdk.SdkInit). */
    fun sdkInitState(): LiveData<Boolean> = sdkInitState

    fun setSdkInitState(done: Boolean) {
        sdkInitState.postValue(done)
    }

    /** Whether the NetEase IM login of this session succeeded; all screens share this one flag. */
    private var imLoggedIn = false

    /** Whether a user is logged in to the app (cleared on logout and crash). */
    var isLogin = false
        private set

    fun setLoggedIn(loggedIn: Boolean) {
        isLogin = loggedIn
        // Logging out ends the IM session too, so the next login signs in to IM again.
        if (!loggedIn) imLoggedIn = false
    }

    private var foreground = false

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    fun isImLoggedIn() = imLoggedIn

    fun setImLoggedIn(loggedIn: Boolean) {
        imLoggedIn = loggedIn
    }

    private var loginInProgress = false

    fun setLoginInProgress(inProgress: Boolean) {
        loginInProgress = inProgress
    }

    private var userInfoReady = false

    fun setUserInfoReady(ready: Boolean) {
        userInfoReady = ready
    }

    /** Nothing handles the freeze/blacklist event itself yet, so BaseRepository always posts it. */
    private var freezeActionHandled = false

    fun isFreezeActionHandled() = freezeActionHandled

    private var currentLocation: LocationEntity? = null

    fun getCurrentLocation() = currentLocation

    fun setLocation(location: LocationEntity?) {
        currentLocation = location
    }

    private val locationFlow = MutableSharedFlow<AMapLocation?>(replay = 1)

    fun locationFlow() = locationFlow
}
