/*
 * Holds the wallpaper list for its screen: getListData fills it from the app's assets under
 * "wallpaper" and publishes it, with a loading flag posted before and after.
 */
package com.gartelor.pinlock.voicepassword.ui.wallpaper.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartelor.pinlock.voicepassword.base.BaseViewModel
import com.gartelor.pinlock.voicepassword.util.getListPathFromAssets

class WallpaperViewModel : BaseViewModel() {
    private var listImage = mutableListOf<String>()
    private val listData = MutableLiveData<List<String>>(ArrayList())
    val dataObserver: LiveData<List<String>> = listData.liveData()
    var isViewLoading = MutableLiveData(false)
    /**
     * postValue lets this run off the main thread; observers of dataObserver get the list once the
     * main thread dispatches it.
     */
    fun getListData(context: Context) {
        isViewLoading.postValue(true)
        listImage = getListPathFromAssets(context, "wallpaper", "wallpaper/")
        listData.postValue(listImage)
        isViewLoading.postValue(false)
    }
}
