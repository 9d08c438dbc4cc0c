/*
 * Draws the game's 2D output through the Canvas and Paint held by the FortressZero object. It
 * covers aligned strings, filled, outlined and rounded rectangles, flipped or clipped bitmaps,
 * proportional numbers cut from digit strips, fades, popups, paged text boxes, marquees and scroll
 * bars. Paint color, alpha, style and text alignment are shared state: each draw uses whatever the
 * previous setter left, and Paint.setColor also resets alpha, so SetAlpha must come after
 * SetColor. Text boxes run InitTextbox (which calls SplitString) first, then SetTextboxColor or
 * SetTextboxFlag, then DrawTextbox; KeyPressTextbox and DrawScrollBar read the page counters
 * SplitString fills. DrawMixImage and DrawPopupBlack instead rewrite raw pixel arrays.
 */
package com.fennovan.fz.free.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.FortressZero.Blend;
import com.fennovan.fz.free.FortressZero.FONTINFO;
import com.fennovan.fz.free.FortressZero.LINE;
import com.fennovan.fz.free.FortressZero.RECT;
import com.fennovan.fz.free.FortressZero.RECT2;
import com.fennovan.fz.free.FortressZero.SCROLLBAR;
import com.fennovan.fz.free.FortressZero.TEXTBOX;
import com.fennovan.fz.free.FortressZero.TEXTSCROLL;

/**
 * Most methods draw on m_fz.m_canvas whatever Bitmap they are given; MC_grpFillRect and
 * DrawClipImage switch to the gameplay canvas when the buffer is not m_fz.frameBuffer.
 */
public class Graphics {
    FortressZero m_fz;
    /**
     * Frames a scrolling caption waits at its start position before moving again.
     */
    public static final int MAX_TEXT_SCROLL_WAIT_FRAME = 8;
    /**
     * Pixel gap between the end of a scrolling caption and its repeated copy.
     */
    public static final int MAX_TEXT_SCROLL_SPACE = 30;
    /**
     * Pixels a scrolling caption moves per frame once its wait is over.
     */
    public static final int MAX_TEXT_SCROLL_DOT = 3;
    /**
     * The button rectangles come from g_Screen.nWidthHalf, so screen size must be set before
     * construction; with a half width of 240, rectOk spans x 160..200, rectClr 280..320 and
     * rectConfirm 220..260, all at y 240..280.
     */
    public Graphics(FortressZero fz){
        m_fz = fz;
        rectOk = m_fz.new RECT2(m_fz.g_Screen.nWidthHalf - 20 - 60,240,m_fz.g_Screen.nWidthHalf - 20 - 60 + 40,280);
        rectClr = m_fz.new RECT2(m_fz.g_Screen.nWidthHalf - 20 + 60,240,m_fz.g_Screen.nWidthHalf - 20 + 60 + 40,280);
        rectConfirm = m_fz.new RECT2(m_fz.g_Screen.nWidthHalf - 20,240,m_fz.g_Screen.nWidthHalf + 20,280);
    }
    /**
     * Ignores the color, blend and alpha arguments and draws the standard translucent black
     * rounded popup on the main frame buffer.
     */
    public void DrawBlendRect(int pixelColor,int dx,int dy,int dw,int dh,Bitmap frameBuffer,int nBlendType,float fAlpha,int nBlendType2,boolean bIsArc){
        DrawPopup(dx, dy, dw, dh, m_fz.frameBuffer);
    }
    public void MC_grpInitContext(){}
    void DrawBlendPixel(short dstPixel,short srcPixel,int nBlendType,int nBlendType2,float fAlpha){}
    public Paint GetPaint() {
        return m_fz.m_paint;
    }
    public void DrawString(Bitmap frameBuffer,int x, int y, String str, int flag) {
        MC_grpDrawString(frameBuffer,x,y,str,flag);
    }
    public RECT2 rectOk,rectClr,rectConfirm;
    /**
     * Flag bit 1 centers on x and wins over bit 2, which right-aligns; any other value
     * left-aligns. The alignment stays set on the shared paint.
     */
    public void MC_grpDrawString(Bitmap frameBuffer, int x, int y,String str, int flag) {
        if((flag & 1) != 0){// 水平居中
            m_fz.m_paint.setTextAlign(Paint.Align.CENTER);
        }else if ((flag & 2) != 0){// 右对齐
            m_fz.m_paint.setTextAlign(Paint.Align.RIGHT);
        }else {
            m_fz.m_paint.setTextAlign(Paint.Align.LEFT);
        }
        // y is treated as the top of the text: ascent() is negative, so subtracting it moves the
        // baseline down by the font's ascent.
        m_fz.m_canvas.drawText(str, x, y - m_fz.m_paint.ascent(), m_fz.m_paint);
    }

    public void MC_grpFillRect(Bitmap frameBuffer, int dx, int dy, int w, int h) {
        m_fz.m_paint.setStyle(Paint.Style.FILL);
        // Compared by reference: only the exact main frame buffer object selects the main canvas.
        if(frameBuffer == m_fz.frameBuffer) {
            m_fz.m_canvas.drawRect(dx, dy, dx + w, dy + h, m_fz.m_paint);
        } else {
            m_fz.m_gameplay.m_canvas.drawRect(dx, dy, dx + w, dy + h, m_fz.m_paint);
        }
    }
    public void MC_grpDrawRect(Bitmap buffer,int dx, int dy, int w, int h) {
        // Leaves the shared paint in STROKE style; later fills must set FILL again, as
        // MC_grpFillRect does.
        m_fz.m_paint.setStyle(Paint.Style.STROKE);
        m_fz.m_canvas.drawRect(dx, dy, dx + w, dy + h, m_fz.m_paint);
    }
    public void MC_grpDrawLine(Bitmap buffer,int dx, int dy, int w, int h) {}
    // RGB565 转换为 ARGB8888
    public int GetRGBColor(int color565) {
        // Each channel is moved into the top bits of its 8-bit byte and the low bits are left
        // zero. Pure white 0xFFFF becomes 0xFFF8FCF8, and the result is always fully opaque. The
        // masks also drop any sign-extended bits of a negative short.
        int red565 = (0xF800 & color565);
        int red = red565 >> 8;
        int green565 = (0x07E0 & color565);
        int green = green565 >> 3;

        int blue565 = (0x001F & color565);
        int blue = blue565 << 3;

        int rgb = 0xFF000000 | (red << 16) | (green << 8) | blue;

        return rgb;
    }
    public short MC_grpGetPixelFromRGB(int r, int g, int b) {
        // Keeps the top 5 bits of red and blue and the top 6 of green. For example r=255, g=128,
        // b=0 gives 0xF800 | 0x0400 = 0xFC00, which turns negative once cast to short.
        short value =(short)(((r & 0xf8) << 8) | ((g & 0xfc) << 3) | ((b & 0xf8) >> 3));
        return value;
    }
    /**
     * Same fill as DrawFillRect; transparency comes only from the alpha already set on the paint.
     */
    public void DrawFillRectAlpha(int dx, int dy, int w, int h, Bitmap buffer) {
        MC_grpFillRect(buffer, dx, dy, w, h);
    }
    public void DrawFillRect(int dx, int dy, int w, int h, Bitmap buffer) {
        MC_grpFillRect(buffer, dx, dy, w, h);
    }
    public void DrawEdgeRect(int dx, int dy, int w, int h, Bitmap buffer) {
        // Radius-3 rounded rectangle drawn in whatever style, fill or stroke, the paint last had.
        RectF rect = new RectF(dx, dy ,dx + w, dy + h);
        m_fz.m_canvas.drawRoundRect(rect, 3, 3, m_fz.m_paint);
    }
    public void DrawRect(int dx, int dy, int w, int h, Bitmap buffer) {
        MC_grpDrawRect(buffer, dx, dy, w, h);
    }
    public void DrawRect_rc(RECT rc, Bitmap buffer) {
        MC_grpDrawRect(buffer, rc.x, rc.y, rc.w, rc.h);
    }
    public void DrawLine(int dx, int dy, int fx, int fy, Bitmap buffer) {
        MC_grpDrawLine(buffer, dx, dy, fx, fy);
    }
    // 做线性效果
    public void DrawLineEffect(int dx, int dy, int fx, int fy, Bitmap buffer) {
        // Walks a Bresenham line from (dx,dy) to (fx,fy) without drawing the start point, stamping
        // a block at each step. A local copy of the paint alpha drops by 2 per step and only picks
        // the block size. Starting from 255, blocks are 3x3 centered on the point, become 2x2
        // after 48 steps (alpha 159), and 1x1 without offset after 103 steps (alpha 49). The
        // paint's real alpha is not changed.
        int wx = 3;
        int wy = 3;
        int px = 1;//移动偏移值
        int py = 1;//移动偏移值
        int nx = dx;
        int ny = dy;
        LINE Line = m_fz.new LINE();
        MakeLine(Line, dx, dy, fx, fy);
        int alpha = m_fz.m_paint.getAlpha();
        // Ends only when the walk lands exactly on the end point, which FindNextLinePos guarantees
        // for a LINE built by MakeLine; equal endpoints draw nothing.
        while (nx != fx ||  ny != fy) {
            int[] nxy = FindNextLinePos(Line, nx, ny);
            nx = nxy[0];
            ny = nxy[1];
            if(alpha > 0) alpha -= 2;
            if(alpha < 50) {
                px = 0;
                py = 0;
                wx = 1;
                wy = 1;
            } else if(alpha < 160) {
                wx = 2;
                wy = 2;
            }
            MC_grpFillRect(buffer, nx - px, ny - py, wx, wy);
        }
    }

    public void SetAlpha(int alpha) {
        // Must follow any SetColor, because Paint.setColor overwrites alpha with the color's own
        // alpha.
        m_fz.m_paint.setAlpha(alpha);
    }

    public int SetColor(int r, int g, int b) {
        // Color.rgb is fully opaque, so this also resets the paint alpha to 255.
        int color = Color.rgb(r,g,b);
        m_fz.m_paint.setColor(color);
        return color;
    }
    //功能应该和MC_grpGetPixelFromRGB一致
    public int  GetPixelFromRGB( int r, int g, int b)
    {
        // Clamps each channel to 0..255 first, so 300 becomes 255 instead of spilling into another
        // channel's bits. The returned short is sign-extended to int, which GetRGBColor's masks
        // tolerate.
        if (r < 0) r = 0;
        else if (r > 255) r = 255;

        if (g < 0) g = 0;
        else if (g > 255) g = 255;

        if (b < 0) b = 0;
        else if (b > 255) b = 255;

        return MC_grpGetPixelFromRGB(r,g,b);
    }
    public int DrawString(String str,int x, int y) {
        // Draws left-aligned on the main buffer and returns y + 15 so calls can be chained line
        // after line.
        MC_grpDrawString(m_fz.frameBuffer, x, y, str, 0);
        return y + 15;
    }

    public void DrawImage(Bitmap image, int dx, int dy, int nflip,Bitmap frameBuffer){
        // nflip bit 1 mirrors horizontally, bit 2 vertically and bit 4 rotates 90 degrees. Zero
        // takes a plain draw, and a null paint means the current paint alpha does not apply.
        if( nflip == 0) {
            m_fz.m_canvas.drawBitmap(image, dx, dy, null);
        }
        else {
            Matrix matrix = new Matrix();
            int flip_h = 1;
            int flip_v = 1;
            if ((nflip & 1) != 0) {// 水平翻转
                flip_h = -1;
            }
            if ((nflip & 2) != 0) {// 垂直翻转
                flip_v = -1;
            }
            // Scaling by -1 mirrors the image about the origin into negative coordinates, so the
            // translation below must add the size back. For a horizontal flip of a 32-wide image,
            // x 0..32 maps to -32..0 and adding w = 32 puts it at dx..dx+32.
            matrix.setScale(flip_h, flip_v);

            if ((nflip & 4) != 0) {// 旋转90度
                // Applied after the scale, so flips act in the image's own axes. A 90-degree turn
                // maps (x,y) to (-y,x), which is why dx gains the image height below.
                matrix.postRotate(90);
            }

            int w = 0;
            int h = 0;
            // Under rotation, a horizontal flip sends the rotated y range to -width..0, fixed by h
            // = width. A vertical flip already lands x in 0..height, so w = -height cancels the dx
            // shift.
            if((nflip & 4) != 0) {
                dx += image.getHeight();
                if (flip_h == -1) h = image.getWidth();
                if (flip_v == -1) w = -image.getHeight();
            }else {
                if (flip_h == -1) w = image.getWidth();
                if (flip_v == -1) h = image.getHeight();
            }
            matrix.postTranslate(dx + w, dy + h);
            m_fz.m_canvas.drawBitmap(image, matrix, null);
        }
    }
    public void DrawBlendImage(Bitmap image, int dx, int dy, int dw, int dh, int sx, int sy, Bitmap frameBuffer,Blend nBlendType, float fAlpha, Blend nBlendType2){
        return;
    }
    public void DrawClipImage(Bitmap image, int dx, int dy, int dw, int dh, int sx, int sy, Bitmap frameBuffer) {
        // Copies a dw x dh region starting at (sx,sy) unscaled, since source and destination share
        // the same size.
        Rect src = new Rect(sx, sy, sx + dw, sy + dh);
        Rect dst = new Rect(dx, dy, dx + dw, dy + dh);
        if(frameBuffer == m_fz.frameBuffer) {
            m_fz.m_canvas.drawBitmap(image, src, dst, null);
        } else {
            m_fz.m_gameplay.m_canvas.drawBitmap(image, src, dst, null);
        }
    }
    public void transImag(Bitmap image,int ix, int iy,int dx,int dy,int standX,char stand,Bitmap g_screenBuffer){
        int imgWidth = image.getWidth();
        int imgHeight = image.getHeight();
        // Only a stand value of 1 shifts dx by the gap between standX and the image's right edge
        // at ix. With ix 10, width 20 and standX 40, dx moves right by 10. stand is then passed on
        // as DrawImage's flip bits.
        if(stand == 1) {
            int gapX = standX - (ix + imgWidth);
            dx += gapX;
        }
        DrawImage(image, dx, dy, stand, g_screenBuffer);
    }


    public void MakeLine(LINE _line, int nSx, int nSy, int nEx, int nEy) {
        // Sets up Bresenham's integer line. The longer axis steps every time; nDplus is added
        // while the error is negative, and nDminus when the shorter axis steps too. For (0,0) to
        // (5,2): dx 5, dy 2, plus 4, minus -6, start -1.
        _line.nStartX = nSx;
        _line.nStartY = nSy;
        _line.nFinX = nEx;
        _line.nFinY = nEy;
        _line.nDx = Math.abs(nEx - nSx);
        _line.nDy = Math.abs(nEy - nSy);
        // 计算增量
        if (_line.nDy <= _line.nDx) {
            _line.nDplus = _line.nDy << 1;
            _line.nDminus = (_line.nDy - _line.nDx) << 1;
            _line.nDstart = _line.nDplus - _line.nDx;
        } else {
            _line.nDplus = _line.nDx << 1;
            _line.nDminus = (_line.nDx - _line.nDy) << 1;
            _line.nDstart = _line.nDplus - _line.nDy;
        }
    }

    public int[] FindNextLinePos(LINE _line, int nx, int ny) {
        // Advances one pixel and changes _line.nDstart, so a LINE can be walked only once per
        // MakeLine. Tracing (0,0) to (5,2) from error -1 gives (1,0), (2,1), (3,1), (4,2), (5,2).
        // A new two-element array is returned each call.
        int[] nxy = new int[2];
        if (_line.nDy <= _line.nDx) {
            if (_line.nDstart < 0) {
                _line.nDstart += _line.nDplus;
                if (_line.nFinX > _line.nStartX) nx++;
                else nx--;
            }
            else {
                _line.nDstart += _line.nDminus;
                if (_line.nFinX > _line.nStartX) nx++;
                else nx--;
                if (_line.nFinY > _line.nStartY) ny++;
                else ny--;
            }
        } else {
            if (_line.nDstart < 0) {
                _line.nDstart += _line.nDplus;
                if (_line.nFinY > _line.nStartY) ny++;
                else ny--;
            } else {
                _line.nDstart += _line.nDminus;
                if (_line.nFinY > _line.nStartY) ny++;
                else ny--;
                if (_line.nFinX > _line.nStartX) nx++;
                else nx--;
            }
        }
        nxy[0] = nx;
        nxy[1] = ny;
        return nxy;
    }

    public void SetClip(int x1, int y1, int x2, int y2) {
        // REPLACE discards any outer clip instead of intersecting with it; pair each call with
        // ResetClip.
        m_fz.m_canvas.clipRect(x1, y1, x2, y2, Region.Op.REPLACE);
    }

    public void ResetClip() {
        // Restores a clip covering the whole screen, not any clip a caller had before SetClip.
        m_fz.m_canvas.clipRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, Region.Op.REPLACE);
    }

    public double square(int _num, int _count) {
        // Returns _num to the power _count as a double; g_DrawNumber uses it for powers of ten.
        double value = Math.pow(_num, _count);
        return value;
    }
    public void g_DrawStringNumber(String num, RECT numRc, int nw, int nh, int gap, int flag, int nImgID) {
        // Draws a digit string from sprite nImgID, where digit d's cell starts at x = d * nw and
        // is nw by nh. Each character must be 0 to 9, otherwise Integer.parseInt throws, and there
        // can be at most 20 digits (size of cyNum). Digits are measured so they sit at their inked
        // width plus gap instead of the full cell width.
        int numLen= 0;
        int _count = 0;
        int[] cyNum = new int[20];
        int mon;
        int drawX= 0;
        int nx = 0;
        int ny = 0;
        int h = 0;
        int k = 0;
        int[] frontW = new int[100];
        int[] numW = new int[100];
        Bitmap imgBuffer = m_fz.m_sprite.GetImageByID(nImgID);
        int[] imgPoint = new int[imgBuffer.getWidth() * imgBuffer.getHeight()];
        int imgWidth = imgBuffer.getWidth();
        imgBuffer.getPixels(imgPoint, 0, imgWidth, 0, 0, imgWidth, imgBuffer.getHeight());
        for(int i = 0; i < 100; i++){
            frontW[i] = -1;
            numW[i] = -1;
        }
        // Reads characters from the end, so cyNum[0] is the last digit and cyNum[_count - i - 1]
        // returns them left to right. An empty string fails on the first substring.
        do{
            numLen = num.length();
            mon = Integer.parseInt(num.substring(numLen - (_count+1), numLen - (_count+1) + 1));
            cyNum[_count] = mon;
            _count++;
        }while( _count != numLen );

        for(int i = 0; _count > i; i++) {
            // For each digit, frontW becomes the first column holding a non-color-key pixel. numW
            // becomes the distance from there to the first fully transparent column after it, or
            // to the cell's right edge. Ink in columns 2..6 with column 7 empty gives frontW 2 and
            // numW 5.
            for (h = 0; h < nw; h++) {
                for (k = 0; k < nh; k++) {
                    if(frontW[i] == -1 &&
                            imgPoint[ (cyNum[_count - i - 1] * nw) + ((k * imgWidth) + h)] != m_fz.g_nColorKey) {
                        frontW[i] = h;
                        break;
                    }else if(frontW[i] > -1 &&
                            imgPoint[ (cyNum[_count - i - 1] * nw) + ((k * imgWidth) + h)] != m_fz.g_nColorKey) {
                        break;
                    } else if(frontW[i] > -1 && k == nh - 1) {
                        numW[i] = h - frontW[i];
                    }
                }
                if(h == nw - 1)numW[i] = nw - frontW[i];//最后一个帧处理
                if(numW[i] > -1) break;
            }
            // drawX ends up as the total width plus one trailing gap.
            drawX += numW[i] + gap;
        }

        nx = numRc.x;
        // Flag 2 right-aligns and flag 1 centers inside numRc. Adding gap back cancels the
        // trailing gap: widths 5 and 6 with gap 2 give drawX 15, so the second digit ends exactly
        // at x + w.
        if((flag & 2) != 0) {
            nx = numRc.x + numRc.w - drawX + gap;
        }
        else if((flag & 1) != 0) {
            nx = numRc.x + (numRc.w >> 1) - (drawX >> 1) + gap;
        }
        ny = numRc.y;
        // Flag 0x20 bottom-aligns and flag 0x10 centers vertically; otherwise the digits sit at
        // numRc.y.
        if((flag & 0x20) != 0) {
            ny = (numRc.y + numRc.h - nh);
        }
        else if((flag & 0x10) != 0) {
            ny = numRc.y + (numRc.h >> 1) - (nh >> 1);
        }
        drawX = 0;
        for(int i = 0; (_count > i); i++) {
            // The source x skips the cell's blank left columns, so each digit starts at its first
            // inked column.
            m_fz.m_sprite.DrawClipImageByID2(nImgID, nx + drawX, ny, numW[i], nh,
                    (cyNum[_count - i - 1] * nw + frontW[i]), 0,m_fz.frameBuffer);
            drawX += numW[i] + gap;
        }
    }

    public void g_DrawNumber(int num, RECT numRc, int nw, int nh, int gap, int flag, int nImgID) {
        // Same measuring and drawing as g_DrawStringNumber, but the digits come from an int.
        // Negative values are drawn as 0.
        int _count = 0;
        int mon;
        int h = 0;
        int k = 0;
        int drawX = 0;
        int nx = 0;
        int ny= 0;
        int[] cyNum = new int[20];
        int _square = 0;
        int[] frontW = new int[100];
        int[] numW = new int[100];
        Bitmap imgBuffer = m_fz.m_sprite.GetImageByID(nImgID);
        // 获取文字编号对照表
        int[] imgPoint = new int[imgBuffer.getWidth() * imgBuffer.getHeight()];
        int imgWidth = imgBuffer.getWidth();
        imgBuffer.getPixels(imgPoint, 0, imgWidth, 0, 0, imgWidth, imgBuffer.getHeight());
        for(int i = 0; i < 100; i++) {
            frontW[i] = -1;
            numW[i] = -1;
        }
        if(num < 0) num = 0;
        // Digit c is num mod 10^(c+1) divided by 10^c, repeated while num is at least 10^(c+1).
        // 305 yields cyNum 5, 0, 3; 0 still yields one digit.
        do{
            _square = (int) square(10, _count + 1);
            mon = num % _square;
            mon = (int) (mon / square(10, _count));
            cyNum[_count] = mon;
            _count++;
        }while( num >= _square);

        for(int i = 0; _count > i; i++) {
            for (h = 0; h < nw; h++) {
                for (k = 0; k < nh; k++) {
                    if(frontW[i] == -1 &&
                            imgPoint[ (cyNum[_count - i - 1] * nw) + ((k * imgWidth) + h)] != m_fz.g_nColorKey) {
                        frontW[i] = h;
                        break;
                    }else if(frontW[i] > -1 &&
                            imgPoint[ (cyNum[_count - i - 1] * nw) + ((k * imgWidth) + h)] != m_fz.g_nColorKey) {
                        break;
                    } else if(frontW[i] > -1 && k == nh - 1) {
                        numW[i] = h - frontW[i];
                    }
                }
                if(h == nw - 1) numW[i] = nw - frontW[i]; // 最后一个帧处理
                if(numW[i] > -1) break;
            }
            drawX += numW[i] + gap;
        }

        nx = numRc.x;
        if( (flag & 2) != 0) {
            nx = (numRc.x + numRc.w - drawX + gap);
        }
        else if((flag & 1) != 0) {
            nx = (numRc.x + (numRc.w >> 1) - (drawX >> 1) + gap);
        }
        ny = numRc.y;
        if( (flag & 0x20) != 0 ) {
            ny = (numRc.y + numRc.h - nh);
        }
        else if((flag & 0x10) != 0) {
            ny = (numRc.y + (numRc.h >> 1) - (nh >> 1));
        }
        drawX = 0;
        for(int i = 0; (_count > i) ; i++){
            m_fz.m_sprite.DrawClipImageByID2(nImgID, nx + drawX, ny, numW[i], nh,
                    (cyNum[_count - i-1] * nw + frontW[i]), 0, m_fz.frameBuffer);
            drawX += numW[i] + gap;
        }
    }
    public void FadeEffect(int alpha, int color){
        // alpha here is a fade step: steps 0 to 30 map to an overlay alpha of 255 - ((step + 1) *
        // 8 - 1), so step 0 gives 248 and step 30 gives 8. Steps of 31 or more draw nothing.
        if(alpha < 31){
            alpha = 0xff - ((alpha + 1) * 8 - 1);
            // Negative steps would exceed 255, for example step -1 gives 256, so they are capped
            // to fully opaque.
            if(alpha > 0xff) alpha = 0xff;
            Log.i("FadeEffect", "alpha:" + alpha);
            // Color first, alpha second, because setColor resets alpha.
            m_fz.m_paint.setColor(color);
            m_fz.m_paint.setAlpha(alpha);
            m_fz.m_paint.setStyle(Paint.Style.FILL);
            m_fz.m_canvas.drawRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.m_paint);
        }
    }

    public short MixColor(int color1, int color2, int ratio) {
        // Blends two RGB565 colors per channel: color1 weighted by ratio/32 and color2 by (32 -
        // ratio)/32. Ratios above 32 give color2 zero weight. Mixing white and black at ratio 16
        // gives red 15, green 31 and blue 15, which is 0x7BEF.
        short _MASK1 = (short) 0xF800;
        short _MASK2 = 0x07E0;
        short _MASK3 = 0x001F;
        // 计算混合值
        short firstEnd = 0;
        short tmp = (short) color1;
        short scrPoint = tmp;
        tmp = (short) color2;
        short destColor = tmp;
        short destDepth;
        if(ratio > 32) {
            destDepth = 0;
        }
        else destDepth = (short) (32 - ratio);
        short first = (short) (scrPoint & _MASK1);
        // Red sits in the top 5 bits, so shifting right 5 divides by 32 first and multiplying by
        // the weight lands it back under the red mask. The & 0x7FF clears bits that sign-extend
        // from the negative short.
        first = (short) ((short) (first >> 5) & 0x7FF); // 获得RGB的红色1
        first =  (short) ((short) (first * ratio) & _MASK1);
        short second = (short) (destColor & _MASK1);
        second =  (short) ((short) (second >> 5) & 0x7FF); // 获得RGB的红色2
        second = (short) ((short) (second * destDepth) & _MASK1);
        firstEnd = (short) (first + second | firstEnd);
        // Green uses the same divide-then-multiply order under its 6-bit mask.
        first = (short) ((short) (scrPoint & _MASK2) >> 5 & 0x7FF); // 获得RGB的绿色1
        first = (short) ((short) (first * ratio) & _MASK2);
        second = (short) ((short) (destColor & _MASK2) >> 5 & 0x7FF); // 获得RGB的绿色2
        second = (short) ((short) (second * destDepth) & _MASK2);
        firstEnd = (short) (first + second | firstEnd);
        // Blue is the lowest field, so it is multiplied first and divided by 32 after: blue 31 at
        // ratio 16 gives 496 >> 5 = 15.
        first = (short) ((short) ((scrPoint & _MASK3) * ratio) >> 5 & 0x7FF) ; // 获得RGB的蓝色
        first =  (short) ((short) (first) & _MASK3);
        second = (short) ((short) (((short) (destColor & _MASK3) * destDepth) >> 5) & 0x7FF);
        second =  (short) ((short) (second) & _MASK3);
        firstEnd = (short) (first + second | firstEnd);
        return (short) firstEnd;
    }
    public void DrawMixImage(int x, int y, int imageID, int ratio, boolean bIsMemory){
        Bitmap image = m_fz.m_sprite.GetImageByID(imageID);
        // In memory mode every non-color-key sprite pixel is blended into g_Screen.nPoint at row
        // y+i, column x+h, with the screen width as stride. The indices are not clipped, so the
        // image must lie within the screen.
        if(bIsMemory) {
            int[] _img = new int[image.getWidth() * image.getHeight()];
            image.getPixels(_img, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
            int[] _buffer = m_fz.g_Screen.nPoint;
            int imgWidth = image.getWidth();
            int imgHeight = image.getHeight();
            int startY, startX;
            for(int i = 0; i < imgHeight; i++) {
                startY = m_fz.g_Screen.nWidth * (y + i);
                for( int h = 0; h < imgWidth; h++) {
                    startX = x + h;
                    if(_img[i * imgWidth + h] != m_fz.g_nColorKey) {
                        int _src = _img[i * imgWidth + h], _dst = _buffer[startX + startY];
                        // Each pixel is converted to RGB565, mixed by MixColor and widened back to
                        // opaque ARGB, so the result keeps only 5-6-5 precision.
                        _buffer[startX + startY] = GetRGBColor(MixColor(GetPixelFromRGB(Color.red(_src), Color.green(_src), Color.blue(_src)),
                                GetPixelFromRGB(Color.red(_dst), Color.green(_dst), Color.blue(_dst)), ratio));
                    }
                }
            }
        }

        else {
            // Otherwise drawing goes through the sprite system with ratio multiplied by 9; ratio
            // 28 passes 252.
            m_fz.m_sprite.DrawImageByID3(imageID, x, y, m_fz.frameBuffer, ratio * 9);
        }
        return;
    }
    public void DrawRectFade(int dx, int dy, int w, int h, Bitmap frameBuffer) {
        // Black at alpha 192 out of 255. The paint is left black, translucent and in FILL style
        // for later draws.
        m_fz.m_paint.setColor(Color.rgb(0, 0, 0));
        m_fz.m_paint.setAlpha(192);
        m_fz.m_paint.setStyle(Paint.Style.FILL);
        m_fz.m_canvas.drawRect(dx, dy, dx + w, dy + h, m_fz.m_paint);
    }

    public void DrawStringPopup(String _str, int _index, Bitmap frameBuffer) {
        // Lays out a 240x120 box centered horizontally at y 120. An outline is drawn first, then a
        // translucent popup 5 pixels larger on each side and 40 pixels taller to leave room for
        // buttons.
        RECT rc = m_fz.new RECT();
        rc.w = 240;
        rc.y = 120;
        rc.h = 120;
        rc.x = (m_fz.g_Screen.nWidth -  rc.w) / 2;
        DrawRect(rc.x, rc.y, rc.w, rc.h, frameBuffer);
        DrawPopup(rc.x - 5, rc.y - 5, rc.w + 10, rc.h + 40, frameBuffer);
        RECT rcTex = m_fz.new RECT(rc.x + 10, rc.y + 10, rc.w - 20, rc.h - 20);
        // Reuses the shared g_TextBox with a 10-pixel inner margin. Flag 17 is 0x10 | 1, which
        // centers lines both vertically and horizontally.
        InitTextbox(m_fz.g_TextBox , m_fz.g_FontInfo, _str, _str.length(), rcTex, 15);
        SetTextboxFlag(m_fz.g_TextBox, 17);
        DrawTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, frameBuffer);
        // With the box at y 120 and height 120, the button row sits at y 250.
        int yBtn = rc.y + rc.h + 10;

        switch(_index) {
            case 0:
                m_fz.m_sprite.DrawImageByID(2651,
                        m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(2651) >> 1),
                        yBtn, frameBuffer);
                break;
            case 1: {
                int _imageID1, _imageID2;
                // The image pair swaps with g_bPopupYN. The first image is always drawn 60 pixels
                // left of center and the second 60 pixels right.
                if (!m_fz.g_bPopupYN) {
                    _imageID1 = 2705;
                    _imageID2 = 2703;
                } else {
                    _imageID1 = 2704;
                    _imageID2 = 2702;
                }
                int xBtn;
                // The highlight frame goes on the left button when g_bPopupYN is true and on the
                // right when false; its size comes from the first image in both cases.
                if (m_fz.g_bPopupYN) {
                    xBtn = m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(_imageID1) >> 1) - 60;
                } else {
                    xBtn = m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(_imageID1) >> 1) + 60;
                }
                m_fz.m_sprite.DrawImageByID((short) _imageID1,
                        m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(_imageID1) >> 1) - 60,
                        yBtn, m_fz.frameBuffer);
                m_fz.m_sprite.DrawImageByID((short) _imageID2,
                        m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(_imageID2) >> 1) + 60,
                        yBtn, m_fz.frameBuffer);
                // Blinks the frame red for 2 of every 4 frames and white otherwise.
                if (m_fz.g_nAllFrame % 4 <= 1) {
                    SetColor(255, 0, 0);
                } else {
                    SetColor(255, 255, 255);
                }
                DrawRect(xBtn - 1, yBtn - 1, m_fz.m_sprite.GetImageWidthByID(_imageID1) + 2,
                        m_fz.m_sprite.GetImageHeightByID(_imageID1) + 2, m_fz.frameBuffer);
                break;
            }
            case 2: {
                // Shows 1 to 7 dots, cycling with the global frame counter.
                int comLen = m_fz.g_nAllFrame % 7 + 1;
                DrawStringNew(frameBuffer, m_fz.g_Screen.nWidthHalf - 20, yBtn, ".......", comLen);
                break;
            }
        }
    }

    public void DrawPopup(int dx, int dy, int w, int h, Bitmap frameBuffer) {
        // Uses the same black alpha-192 fill as DrawRectFade, but with corners rounded at radius
        // 5.
        m_fz.m_paint.setColor(Color.rgb(0, 0, 0));
        m_fz.m_paint.setAlpha(192);
        m_fz.m_paint.setStyle(Paint.Style.FILL);
        RectF rect = new RectF(dx, dy ,dx + w, dy + h);
        m_fz.m_canvas.drawRoundRect(rect, 5, 5, m_fz.m_paint);
    }

    public void DrawPopupBlack(int dx, int dy, int w, int h, Bitmap buffer) {
        // Reads the whole bitmap into an int array, paints a w x h area at (dx,dy) in opaque ARGB,
        // then writes the array back. The bitmap must be mutable, since Bitmap.setPixels throws
        // otherwise, and the area must lie inside it.
        int sumX, sumY, startY, startX;
        sumX = w;
        sumY = h;
        int[] bufPoint = new int[buffer.getWidth() * buffer.getHeight()];
        int bufWidth = buffer.getWidth();
        buffer.getPixels(bufPoint, 0, bufWidth, 0, 0, bufWidth, buffer.getHeight());
        // SetColor also changes the shared paint color as a side effect; its return value is the
        // opaque ARGB written here.
        int color = SetColor(0x18,0x24,0x4a);
        for(int i = 0; i < sumY; i++) {
            startY = ((dy + i) * bufWidth);
            for(int j = 0; j < sumX; j++) {
                // 跳过上下四个圆角之外的像素
                if(
                        ((i != 0 || (j >= 5 && j <= sumX - 6)) && (i != 1 || (j >= 3 && j <= sumX - 4)) &&
                                (i != 2 || (j >= 2 && j <= sumX - 3)) && (i != 3 || (j >= 1 && j <= sumX - 2)) &&
                                (i != 4 || (j >= 1 && j <= sumX - 2)))
                                && (
                                (i != sumY - 1 || (j >= 5 && j <= sumX - 6)) && (i != sumY - 2 || (j >= 3 && j <= sumX - 4)) &&
                                        (i != sumY - 3 || (j >= 2 && j <= sumX - 3)) && (i != sumY - 4 || (j >= 1 && j <= sumX - 2)) &&
                                        (i != sumY - 5 || (j >= 1 && j <= sumX - 2)))
                ) {
                    startX = dx + j;
                    bufPoint[startX + startY] = color;
                }
            }
        }
        buffer.setPixels(bufPoint, 0, bufWidth, 0, 0, bufWidth, buffer.getHeight());

    }
    // 通过图像绘制索引的坐标位置，到GameingCanvas
    public void DrawIndexImage(short imageID, RECT frameInfo, int frameIndex, int dx, int dy, Bitmap frameBuffer) {
        // frameInfo.x is the number of frames per row and w and h are the frame size. With 4 per
        // row and 16x16 frames, index 6 is column 2, row 1, read from (32,16).
        m_fz.m_sprite.DrawClipImageByID(imageID,dx,dy,frameInfo.w,frameInfo.h,(frameIndex % frameInfo.x) * frameInfo.w,
                (frameIndex / frameInfo.x) * frameInfo.h,frameBuffer);
    }
    public void DrawBlendRect(int getPixelFromRGB, int dx, int dy, int w, int h, Bitmap frameBuffer, Blend blendAlpha, double alpha, int nBlendType2, boolean isFill) {
        // Draws the standard translucent popup; the color, blend and alpha arguments play no part.
        DrawPopup(dx, dy, w, h, frameBuffer);
    }
    public void DrawTextbox(String text, RECT rc, int flag, int color) {
        // A plain text popup with no animated dots.
        DrawPopupText(rc, text, false, flag, color);
    }

    public void DrawPopupText(RECT rc, String text, boolean bIsAppend, int flag, int color) {
        // Builds a new TEXTBOX each call, so it always shows page 0 and draws to the main frame
        // buffer.
        String tmp = "";
        String tmpMsg;
        int i;
        TEXTBOX textBox = m_fz.new TEXTBOX();
        FONTINFO textInfo= m_fz.new FONTINFO();
        if(bIsAppend) {
            // The counter runs 0 to 41 and then wraps, and each 4 counts adds a dot, so 0 to 10
            // dots appear. Counts 0..3 show a single space.
            if(m_fz.g_nPopupPointAppendFrmCnt / 4 == 0) {
                tmp = " ";
            }else{
                for(i = 0; i < m_fz.g_nPopupPointAppendFrmCnt / 4; i++){
                    tmp += ".";
                }
            }
            if(m_fz.g_nPopupPointAppendFrmCnt <= 40){
                m_fz.g_nPopupPointAppendFrmCnt++;
            }else {
                m_fz.g_nPopupPointAppendFrmCnt = 0;
            }
            // The space between the newlines keeps a blank line, because SplitString drops lines
            // made only of a newline.
            tmpMsg = text + "\n \n" + tmp;
        } else {
            tmpMsg = text;
        }
        InitTextbox(textBox, textInfo,tmpMsg, -1, rc, 15);
        SetTextboxColor(textBox, color);
        SetTextboxFlag(textBox, flag);
        DrawTextbox(textBox, textInfo, m_fz.frameBuffer);
    }

    public void SplitString(TEXTBOX textBox) {
        // Splits textBox.text into lines no wider than rc.w in the current paint font, and starts
        // a new line at each newline. One space or newline at a break is consumed. Consecutive
        // newlines do not produce empty lines, since a newline at the current position is skipped.
        // Empty text yields one empty line and one page.
        int offset = 0;
        int lineLen;
        String strText, str;
        RECT rc = textBox.rc;
        strText = textBox.text;
        str = strText;
        textBox.curPage= 0;
        textBox.textArray.clear();
        while(true) {
            lineLen = str.indexOf("\n");
            if(lineLen == 0) {
                str = strText.substring(++offset);
                continue;
            } else if(lineLen > -1) {
                str = str.substring(0, lineLen);
            }
            // breakText counts how many characters of str fit within rc.w.
            lineLen = m_fz.m_paint.breakText(str, true, rc.w, null);
            textBox.textArray.add(str.substring(0, lineLen));
            offset += lineLen;
            if(offset >= strText.length())break;
            str = strText.substring(offset);
            if(str.charAt(0) == ' ' || str.charAt(0) == '\n') {
                if(++offset >= strText.length())break;
                str = strText.substring(offset);
            }
        }
        textBox.maxLine = textBox.textArray.size();
        // Rounds up: 7 lines at 3 per page give (6 / 3) + 1 = 3 pages. linePerPage must be above
        // zero, so rc.h needs room for at least one line.
        textBox.totalPage = (int)((textBox.maxLine - 1) / textBox.linePerPage ) + 1;
    }

    public void DrawTextbox(String strText, RECT rc, int flag){
        // Draws straight from the string, clipped to rc, using the same break rules as
        // SplitString. Here a leading newline advances y, so blank lines survive. The text color
        // is whatever the paint already has.
        int offset = 0;
        int lineLen;
        String str;
        int x = rc.x;
        int y = rc.y;
        str = strText;
        if((flag & 1) == 1) {
            x += rc.w / 2;
        } else if((flag & 2) == 2) {
            x += rc.w;
        }
        SetClip(rc.x, rc.y, rc.x + rc.w, rc.y + rc.h);
        //计算铺满第一行时的字串长度
        while(true) {
            lineLen = str.indexOf("\n");
            if(lineLen == 0) {
                str = strText.substring(++offset);
                // Line height is descent minus ascent of the current paint font.
                y = (int) (y +(m_fz.m_paint.descent() - m_fz.m_paint.ascent()));
                continue;

            }else if(lineLen > -1) {
                //文本有换行符
                str = str.substring(0, lineLen);
            }
            //通过Paint测量实际一行能够显示的最大值
            lineLen =m_fz.m_paint.breakText(str, true, rc.w, null);
            DrawString(m_fz.frameBuffer, x, y, str.substring(0,lineLen), flag);
            offset += lineLen;
            // 多余文本放的字符串，新起一行显示
            if(offset >= strText.length())break;
            //将游标移动到下一行
            str = strText.substring(offset);
            //判断截断字符是否为空格或者'\n'
            if(str.charAt(0) == ' ' || str.charAt(0) == '\n' ) {
                if(++offset >= strText.length())break;
                str = strText.substring(offset);//去掉空格或'\n' 继续刷新
            }
            y = (int) (y +(m_fz.m_paint.descent() - m_fz.m_paint.ascent()));
        }
        // 恢复全屏裁剪区域
        ResetClip();
    }

    public void DrawTextbox(TEXTBOX textBox, RECT rc, int flag) {
        // Draws only the current page, lines curPage * linePerPage onward, stopping at maxLine.
        int x = rc.x;
        int y = rc.y;
        if((flag & 1) != 0 ) {
            x += rc.w / 2;
        } else if((flag & 2) != 0) {
            x += rc.w;
        }
        if((flag & 0x10) != 0) {
            // Vertical centering uses the number of lines across all pages. With rc.h 100, line
            // height 20 and 3 lines, y moves down 20.
            y += (rc.h - (textBox.textheight * textBox.textArray.size())) / 2;
        }
        for(int i = 0; i < textBox.linePerPage; i++) {
            int line = textBox.curPage * textBox.linePerPage + i;
            if(line >= textBox.maxLine) break;
            m_fz.m_paint.setColor(textBox.color);
            DrawString(m_fz.frameBuffer, x, y, textBox.textArray.get(line), flag);
            y += textBox.textheight;
        }
    }

    public void DrawString(Bitmap frameBuffer, int x, int y, String str) {
        DrawString(frameBuffer, x, y, str, 0);
    }

    public void DrawTextbox2(TEXTBOX textBox, Bitmap frameBuffer) {
        // Each call lifts the text one pixel higher by post-incrementing nScrollCount; the clip in
        // DrawTextbox keeps it inside the original rectangle.
        RECT rc = m_fz.new RECT(textBox.rc.x, textBox.rc.y, textBox.rc.w, textBox.rc.h);
        rc.y -= textBox.nScrollCount++;
        m_fz.m_paint.setColor(textBox.color);
        DrawTextbox(textBox.text, rc, textBox.flag);
    }

    public void InitTextbox(TEXTBOX textBox, FONTINFO fontInfo, String str, int i, RECT rc, int fontMarginMid) {
        // Resets flag to 0 and color to white, so SetTextboxFlag and SetTextboxColor must come
        // after this. Line height and lines per page come from the paint's current font, which
        // must be set first.
        textBox.text = new String(str);
        textBox.rc = rc;
        textBox.flag = 0;
        textBox.color = Color.rgb(255, 255, 255);
        textBox.textheight = (int) (m_fz.m_paint.descent() - m_fz.m_paint.ascent());
        textBox.linePerPage = (int) (rc.h / textBox.textheight);
        SplitString(textBox);
    }

    public void SetTextboxColor(TEXTBOX textBox, int color) {
        textBox.color = color;
    }

    public void SetTextboxFlag(TEXTBOX textBox, int flag) {
        textBox.flag = flag;
    }

    public void DrawTextbox(TEXTBOX textBox, FONTINFO fontInfo, Bitmap frameBuffer) {
        DrawTextbox(textBox , textBox.rc, textBox.flag);
    }

    public void KeyPressTextbox(TEXTBOX textBox, int code){
        // Code 12 turns back a page and code 13 forward, clamped to 0..totalPage-1; other codes
        // are ignored.
        if(code == 12) {
            if(textBox.curPage > 0) textBox.curPage--;
        } else if(code == 13) {
            if(textBox.curPage < textBox.totalPage - 1) textBox.curPage++;
        }
    }

    public void SetTextbox(TEXTBOX textBox, int color) {
        textBox.color = color;
    }
    public void DrawStringNew(Bitmap frameBuffer, int x, int y, String chCharacterName, int len) {
        // With len above zero only the first len characters are drawn, and len must not exceed the
        // string length or substring throws. The frameBuffer argument is not used; drawing goes
        // through m_fz.m_graphics to the main frame buffer.
        if(len <= 0) // 非文字特效文本直接绘制
            m_fz.m_graphics.DrawString(m_fz.frameBuffer, x, y, chCharacterName);

        else { // 具有文字特效
            m_fz.m_graphics.DrawString(m_fz.frameBuffer, x, y, chCharacterName.substring(0, len));
        }
    }

    public void InitTextbox_Str(TEXTBOX textBox, FONTINFO textInfo, String str, int i, RECT tCaptionRect, int fontMarginMid) {
        // Sets only the text and rectangle without splitting, so page data from earlier use stays;
        // suited to string-based drawing such as DrawTextbox2.
        textBox.text = str;
        textBox.rc = tCaptionRect;
    }

    public void InitTextScroll(TEXTSCROLL textScroll, String str, RECT rc) {
        textScroll.text = new String(str);
        // Width is measured in the current paint font; only text wider than rc.w is marked to
        // scroll.
        textScroll.width = (int) m_fz.m_paint.measureText(textScroll.text);
        textScroll.moves = 0;
        textScroll.delay = MAX_TEXT_SCROLL_WAIT_FRAME;
        if(textScroll.width > rc.w)
            textScroll.scroll = 1;
        else textScroll.scroll = 0;
        textScroll.rc = rc;
    }

    public void DrawTextScroll(TEXTSCROLL textScroll) {
        // Scrolling text is drawn as two copies width + 30 pixels apart, so the second fills in as
        // the first leaves. Flag 16 has neither bit 1 nor bit 2 set, so both copies are
        // left-aligned.
        RECT rc = textScroll.rc;
        String str = textScroll.text;
        if(textScroll.scroll == 1) {
            SetClip(rc.x, rc.y, rc.x + rc.w, rc.y + rc.h);
            int sx = rc.x - textScroll.moves;
            // Skips the first copy once it has moved fully past the left edge.
            if((sx + textScroll.width) > rc.x) {
                DrawString(m_fz.frameBuffer, sx, rc.y, str, 16);
            }
            sx += textScroll.width + MAX_TEXT_SCROLL_SPACE;
            if(sx < rc.x + rc.w) {
                DrawString(m_fz.frameBuffer, sx, rc.y, str, 16);
            }
            if(textScroll.delay <= 0) {
                textScroll.moves += MAX_TEXT_SCROLL_DOT;
                // Once moves passes width + 30, the second copy is exactly where the first began,
                // so resetting to 0 restarts the loop without a jump and waits 8 frames. For width
                // 200 that takes 77 steps of 3.
                if(textScroll.moves > (textScroll.width + MAX_TEXT_SCROLL_SPACE)) {
                    textScroll.moves  =0;
                    textScroll.delay = MAX_TEXT_SCROLL_WAIT_FRAME;
                }
            } else {
                textScroll.delay--;
            }
            ResetClip();
        } else {
            DrawTextbox(str, rc, 16);
        }
    }

    public void InitScrollBar(SCROLLBAR scrollbar, RECT rc, int range) {
        // Copies into the existing scrollbar.rc fields, so that object must already exist.
        scrollbar.rc.x = rc.x;
        scrollbar.rc.y = rc.y;
        scrollbar.rc.w = rc.w;
        scrollbar.rc.h = rc.h;
        scrollbar.cur = 0;
        scrollbar.range = range;
    }

    public void CalcScrollBar(SCROLLBAR scrollbar, int cur) {
        // Clamps cur to 0..range.
        if(cur < 0) cur = 0;
        scrollbar.cur = cur;
        if(cur > scrollbar.range) scrollbar.cur = scrollbar.range;
    }

    public void DrawScrollBar(TEXTBOX textBox, boolean updown) {
        RECT rc;
        int size, offset, thumb;
        // Draws only when there is more than one page: a 5-pixel brown track one pixel right of
        // the box, with a light thumb.
        if(textBox.totalPage > 1) {
            rc = m_fz.new RECT(textBox.rc.x, textBox.rc.y, textBox.rc.w, textBox.rc.h);
            rc.x += rc.w + 1;
            rc.w = 5;
            SetColor(140, 82, 26);
            DrawFillRect(rc.x, rc.y, rc.w, rc.h, m_fz.frameBuffer);
            if(updown) size = rc.h;
            else size = rc.w;
            // The thumb is size / totalPage, but never smaller than a tenth of the track. With
            // size 100, 4 pages and curPage 2, the thumb is 25 and its offset 75 * 2 / 3 = 50.
            if(textBox.totalPage > 10) thumb = size / 10;
            else thumb = size / textBox.totalPage;
            offset = (size - thumb) * textBox.curPage / (textBox.totalPage - 1);
            if(updown) {
                rc.y += offset;
                rc.h = thumb;
            }else {
                rc.x += offset;
                rc.w = thumb;
            }
            SetColor(254, 255, 136);
            DrawFillRect(rc.x, rc.y, rc.w, rc.h, m_fz.frameBuffer);
        }
    }

    /**
     * Count of characters revealed plus one, used by DrawTalkboxOne; callers reset it to start a
     * new line of dialogue.
     */
    public int talk_talk_cur;
    public int talk_talk_line;
    public void DrawTalkboxOne(TEXTBOX textBox) {
        // Each call reveals one more character. "abc" starting at 0 shows "", "a", "ab", then
        // "abc"; bNextKey is set on the call where the full text first appears. After that the
        // counter stops at length + 1 and the full text keeps being drawn.
        if(talk_talk_cur <= textBox.text.length()) {
            // 字符串显示结束
            if(talk_talk_cur == textBox.text.length()) {
                m_fz.m_eventscreen.bNextKey = 1;
            }
            talk_talk_cur++;
        }
        String str = textBox.text.substring(0, talk_talk_cur - 1);
        m_fz.m_paint.setColor(textBox.color);
        DrawTextbox(str, textBox.rc, textBox.flag);
    }

    public void DrawStringColor(Bitmap frameBuffer, int x, int y, String str, int len, int color) {
        // The color carries its own alpha, so it also replaces any alpha set earlier.
        m_fz.m_paint.setColor(color);
        DrawStringNew(frameBuffer, x, y, str, len);
    }


}
