/*
 * Publishes the strings that getListPathFromAssets returns for the "theme_background" folder
 * through dataObserver, with isViewLoading set to true while getListData runs.
 */
package com.gartelor.pinlock.voicepassword.ui.theme.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartelor.pinlock.voicepassword.base.BaseViewModel
import com.gartelor.pinlock.voicepassword.util.getListPathFromAssets

class LockThemeWallpaperModel : BaseViewModel() {
    private var listImage = arrayListOf<String>()
    private val listData: MutableLiveData<List<String>> = MutableLiveData(arrayListOf())
    val dataObserver: LiveData<List<String>> = liveData(listData)
    var isViewLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getListData(context: Context) {
        isViewLoading.postValue(true)
        // Unlike the other theme view models, the old list is not cleared first; listImage is
        // simply pointed at the new list, which is then posted.
        listImage =
            getListPathFromAssets(
                context,
                "theme_background",
                "theme_background/",
            )
        listData.postValue(listImage)
        isViewLoading.postValue(false)
    }
}
