package com.gartelor.pinlock.voicepassword.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View models publish their MutableLiveData read-only, as liveData(x) or x.liveData().
 */
open class BaseViewModel : ViewModel() {
    fun <T> liveData(mutableLiveData: MutableLiveData<T>): LiveData<T> = mutableLiveData

    @JvmName("asLiveData")
    fun <T> MutableLiveData<T>.liveData(): LiveData<T> = this
}
