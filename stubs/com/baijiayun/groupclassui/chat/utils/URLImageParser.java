// Stand-in for the group-class UI library's emoji image loader: sizes a drawable to the text and fills it through Glide (not served by any registry).
package com.baijiayun.groupclassui.chat.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class URLImageParser {
    private final TextView textView;
    private final int size;

    public URLImageParser(TextView textView, float textSize) {
        this.textView = textView;
        this.size = (int) textSize;
    }

    public Drawable getDrawable(String url) {
        LevelListDrawable holder = new LevelListDrawable();
        holder.setBounds(0, 0, size, size);
        Glide.with(textView.getContext()).load(url).into(new CustomTarget<Drawable>(size, size) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                holder.addLevel(1, 1, resource);
                resource.setBounds(0, 0, size, size);
                holder.setLevel(1);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) { }
        });
        return holder;
    }
}
