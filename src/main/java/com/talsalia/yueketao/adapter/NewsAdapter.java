/*
 * Lists the stored notices, showing each one's title over its content.
 */
package com.talsalia.yueketao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.entity.NewResponse;

import java.util.List;

/**
 * The stored notices, title over text.
 */
public class NewsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Must not be null, because getCount reads its size; null entries inside it are allowed.
     */
    private List<NewResponse.DataBean> list;

    public NewsAdapter(Context context, List<NewResponse.DataBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows keep no holder, so both texts are set on every bind. A null entry sets them to
        // empty strings, so a recycled row does not keep an old notice.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_news, parent, false);
        }
        NewResponse.DataBean news = list.get(position);
        ((TextView) convertView.findViewById(R.id.news_item_title)).setText(news == null ? "" : news.getTitle());
        ((TextView) convertView.findViewById(R.id.news_item_content)).setText(news == null ? "" : news.getContent());
        return convertView;
    }
}
