/*
 * Works like the theme list loader, except that the caller picks the asset folder on each
 * getListData call, so one instance can reload for different folders.
 */
package com.gartelor.pinlock.voicepassword.ui.theme.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartelor.pinlock.voicepassword.base.BaseViewModel
import com.gartelor.pinlock.voicepassword.util.getListPathFromAssets

class LockThemeViewPreviewModel : BaseViewModel() {
    private var listImage = arrayListOf<String>()
    private val listData: MutableLiveData<List<String>> = MutableLiveData(arrayListOf())
    val dataObserver: LiveData<List<String>> = liveData(listData)
    var isViewLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getListData(context: Context, name: String) {
        isViewLoading.postValue(true)
        listImage.clear()
        // For name = "abc" this passes "abc" and "abc/", and the result replaces listImage before
        // it is posted.
        listImage = getListPathFromAssets(context, name, "$name/")
        listData.postValue(listImage)
        isViewLoading.postValue(false)
    }
}
