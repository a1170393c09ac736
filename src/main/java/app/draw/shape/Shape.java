/*
 * Base for drawable figures: it keeps a color, black unless a constructor sets one, and requires
 * subclasses to implement draw and setEndPoint.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Color;

/**
 * 几何图形抽象类，包含颜色，和设置的结束点方法，画出方法
 */
public abstract class Shape {

    public int color = Color.BLACK;

    public Shape() {

    }

    public Shape(int color) {
        this.color = color;
    }

    /**
     * 画出图形
     */
    public abstract void draw(Canvas canvas);

    /**
     * 设置结束点位置
     */
    public abstract void setEndPoint(float x, float y);

}
