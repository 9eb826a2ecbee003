/*
 * Paints the fast-scroll index of a FastScrollRecyclerView on top of its items, using the geometry
 * and state the view keeps in public fields. While the overlay flag is set and a letter is chosen,
 * it dims the whole list and shows that letter large in the middle. It then draws every section
 * letter down the right side, highlighting the chosen one.
 */
package com.seltetor.cheetahdirectoryandroidlib.view.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.DimensionResources;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public FastScrollRecyclerViewItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The parent must be a FastScrollRecyclerView whose section index is built, because the
        // letter loop reads sectionLetters directly.
        FastScrollRecyclerView v = (FastScrollRecyclerView) parent;
        float sideBarWidth = v.sideBarWidth;
        float sectionX = v.sectionX;
        float itemHeight = v.itemHeight;
        float sectionStartY = v.sectionStartY;
        String[] sectionLetters = v.sectionLetters;
        String currentLetter = v.currentLetter;
        boolean overlayVisible = v.overlayVisible;
        if(currentLetter != null & overlayVisible){
            if(!currentLetter.equals("")){
                Paint overlayBg = new Paint();
                overlayBg.setColor(Color.BLACK);
                overlayBg.setAlpha(100);
                // Black at alpha 100 of 255 dims the list behind the big letter.
                c.drawRect(0,0,parent.getWidth(),parent.getHeight(),overlayBg);
                float textSize = context.getResources().getDimension(DimensionResources.fast_scroll_overlay_text_size);

                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(textSize);
                paint.setAntiAlias(true);
                paint.setFakeBoldText(true);
                paint.setStyle(Paint.Style.FILL);
                // x uses the text size as the glyph width. y shifts the baseline so the text sits
                // centred: height 1000, ascent −60 and descent 15 give 500 + 22 = 522.
                int x = (c.getWidth() - (int)textSize) /2;
                int y = (int)((c.getHeight()/2) - ((paint.descent()+paint.ascent())/2));
                c.drawText(currentLetter.toUpperCase(),x,y,paint);
            }
        }
        // One Paint serves every letter, so each branch sets colour, alpha, weight and size again
        // rather than inheriting the previous letter's settings.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for(int i=0;i<sectionLetters.length;i++){
            if( (overlayVisible & currentLetter != null) && (!currentLetter.equals("")) && (sectionLetters[i].toUpperCase().equals(currentLetter.toUpperCase())) ){
                paint.setColor(Color.WHITE);
                paint.setAlpha(255);
                paint.setFakeBoldText(true);
                paint.setTextSize(sideBarWidth/2);
                // Baselines sit at the bottom of each slot: letter i is drawn at sectionStartY +
                // itemHeight × (i + 1), plus top padding. The chosen letter also gets a bullet at
                // full strip width, drawn left of it and a third of a slot lower.
                c.drawText(sectionLetters[i].toUpperCase(), sectionX+((paint.getTextSize())/2), sectionStartY+(itemHeight*(i+1))+parent.getPaddingTop(), paint);
                paint.setTextSize(sideBarWidth);
                c.drawText("•",sectionX-(paint.getTextSize()/3),sectionStartY+(itemHeight*(i+1))+(itemHeight/3) + parent.getPaddingTop(),paint);
            }else{
                paint.setColor(ContextCompat.getColor(context, DCApplication.getInstance().getAccentColor()));
                paint.setAlpha(255);
                paint.setFakeBoldText(false);
                paint.setTextSize(sideBarWidth/2);
                c.drawText(sectionLetters[i].toUpperCase(),sectionX+((paint.getTextSize())/2),sectionStartY+(itemHeight*(i+1)) +parent.getPaddingTop(),paint);
            }
        }
    }
}
