/*
 * Adapter base in which a subclass supplies row inflation through setBinding and row filling
 * through setData. onCreateViewHolder wraps each binding in a ViewHolder, and onBindViewHolder
 * looks up the row's item in listData by position. The data lives only in listData, and
 * addListData replaces it as a whole.
 */
package com.gartelor.pinlock.voicepassword.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over listData whose rows are view bindings. Each bind fills the row with
 * setData and then lets onCLick attach the row's listeners. context is the list's context, known
 * once the first row is created.
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>> {
    protected List<T> listData = new ArrayList<>();
    protected Context context;

    public List<T> getListData() {
        return listData;
    }

    public Context getContext() {
        return context;
    }

    public abstract VB setBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void setData(VB binding, T item, int layoutPosition);

    public void onCLick(VB binding, T item, int layoutPosition) {
    }

    /**
     * Copies newList into the existing list and redraws every row. Passing getListData() itself
     * leaves the list empty, because the list is cleared before the copy.
     */
    public void addListData(List<T> newList) {
        listData.clear();
        listData.addAll(newList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder<>(setBinding(LayoutInflater.from(context), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        T item = listData.get(position);
        // setData runs before onCLick, so listeners attached in onCLick see the row already
        // filled.
        setData(holder.binding, item, holder.getLayoutPosition());
        onCLick(holder.binding, item, holder.getLayoutPosition());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public static class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public ViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
