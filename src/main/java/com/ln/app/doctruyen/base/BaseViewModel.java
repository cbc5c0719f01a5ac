/*
 * Abstract holder for a story and its chapter titles, exposed by count and index. The constructor
 * calls initData, which runs fetchData and then notifyDataChanged. fetchData's return value is
 * ignored, so a subclass must set mChapters itself. Because fetchData runs inside the superclass
 * constructor, subclass field initializers have not run yet. A listener can only be set after
 * construction, so the initial notify reaches nobody.
 */
package com.ln.app.doctruyen.base;

import com.ln.app.doctruyen.dto.Truyen;

import java.util.List;

public  abstract class BaseViewModel {
    private VMLoadListener mListener;
    protected Truyen data;
    protected List<String> mChapters;

    public BaseViewModel() {
        initData();
    }

    protected void initData(){
        fetchData();
        notifyDataChanged();
    }

    public void setListener(VMLoadListener listener) {
        this.mListener = listener;
    }

    public int getCount() {
        List<String> list = getDataSource();
        if (list == null) return 0;
        return list.size();
    }

    /**
     * Returns null when there is no list or the position is at or beyond its size.
     */
    public String getItem(int position){
        List<String> list = getDataSource();
        if(list != null && position < list.size()){
            return list.get(position);
        }
        return null;
    }

    private List<String> getDataSource(){
        return mChapters;
    }

    protected abstract Truyen fetchData();

    /**
     * Does nothing until setListener has been called.
     */
    public void notifyDataChanged(){
        if(mListener != null){
            mListener.onDataChanged();
        }
    }

    protected boolean enableBookmarkMode(){
        return true;
    }

    private void loadMyBookmarkedData(){
    }

    private void saveMyBookmarked(String str){
    }
}
