/*
 * Loads sprite animation files and bitmap images from the app's assets and draws them through the
 * owning FortressZero's canvas and graphics helpers. All bitmaps live in one cache, spriteImage,
 * indexed by image ID minus one. The ID-based draw and lookup methods check that the ID is within
 * 1..MAX_IMAGE and load the path from Resource.imagemap on first use, so callers need not preload.
 * GetSprite parses a file into a CSprite whose rows each place one image ID at an offset on one
 * frame and layer. The DrawSprite variants draw the rows of the current frame relative to the
 * header origin, and several of them then advance the frame and count down repeats.
 */
package com.fennovan.fz.free.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.fennovan.fz.free.FortressZero;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class Sprite {

	/**
	 * Bitmap cache shared by every method: entry i holds the image for ID i+1 and is null until
	 * loaded or after being freed. A failed load leaves null, so it is tried again on the next
	 * use.
	 */
	public Bitmap[] spriteImage = new Bitmap[Resource.MAX_IMAGE];

	public int[] nPal_ID = new int[20];

	/**
	 * Owner that supplies the asset context, the m_util byte-order helper, and the canvas, paint
	 * and graphics objects that drawing goes through.
	 */
	private FortressZero m_fz;
	//! 生成子.
	public Sprite(FortressZero fz)
	{
		m_fz = fz;
	}

	/////////////////////////////////////////////////////////////////////////////
	/* public 関数 (Public Functions) */

	// resource
	//! 解放所有载入的影像.
	public void DeleteAllImage(){
		// Only the references are dropped; later draws reload each image from assets on demand.
		for(int i = 0; i < Resource.MAX_IMAGE; i++){
			spriteImage[i] = null;
		}
	}

	//! 解放所载入的精灵资料, 并清零.
	public void DeleteSprite(CSprite sprite){
		if (sprite != null) {
			for(int i = 0; i < sprite.nRow; i++)
			{

				// Rows are nulled but nRow is kept, so the draw loops, which skip null rows, still
				// walk the full count.
				sprite.sprData[i] = null;
			}
		}
	}

	//! 载入精灵档案, 在 CSprite结构中.
	/*
	 * resource           : 精灵档案路径
	 * nRepeat            : 播放次数 (-1: loop)
	 * nFrame             : 初始播放图框
	 */
	public CSprite GetSprite(String resource, int nRepeat, int nFrame)	{


		// This object is returned even when reading fails, so callers always get a non-null
		// CSprite, though after an IOException it may be only partly filled.
		CSprite sprite = new CSprite();
		AssetManager am;

		Context context = m_fz.getApplicationContext();
		try {
			am = context.getAssets();
			BufferedInputStream buf = new BufferedInputStream(am.open(resource));


			// 12 bytes header, 8 bytes per row
			short nRow = (short) ((buf.available() - 12)/8);
			sprite.nRow = nRow;
			DataInputStream dis = new DataInputStream(buf);

			sprite.sprHeader = sprite.new CSpriteHeader();
			// The header is six 16-bit values, each read by readChar and passed through
			// m_util.ntohs; Dummy is read so that the rows start at byte 12.
			sprite.sprHeader.nWidth = m_fz.m_util.ntohs(dis.readChar());
			sprite.sprHeader.nHeight = m_fz.m_util.ntohs(dis.readChar());
			sprite.sprHeader.nFrame = m_fz.m_util.ntohs(dis.readChar());
			sprite.sprHeader.nOrgX = m_fz.m_util.ntohs(dis.readChar());
			sprite.sprHeader.nOrgY = m_fz.m_util.ntohs(dis.readChar());
			sprite.sprHeader.Dummy = m_fz.m_util.ntohs(dis.readChar());

			sprite.sprData = new CSprite.CSpriteData[nRow];

			for(int i = 0; i < nRow; i++){
				sprite.sprData[i] = sprite.new CSpriteData();
				// The ID is assembled low byte first, unlike the other 16-bit fields, and masked
				// to 0..65535: bytes 0x34 then 0x12 give 0x1234.
				sprite.sprData[i].nID = dis.readByte()&0xFF | (dis.readByte()&0xFF)<<8;

				// Frame and layer are signed bytes, so stored values above 127 come back negative.
				sprite.sprData[i].nFrame = dis.readByte();
				sprite.sprData[i].nLayer = dis.readByte();
				sprite.sprData[i].nPosX = m_fz.m_util.ntohs(dis.readChar());
				sprite.sprData[i].nPosY = m_fz.m_util.ntohs(dis.readChar());
			}


			// The starting frame and repeat count come from the caller, not the file. nRepeat -1
			// loops forever, a positive value is spent one per wrap by the draw methods, and 0
			// stops frame advancing.
			sprite.nFrame = nFrame;
			sprite.nRepeat = nRepeat;
			dis.close();
			buf.close();
			return sprite;

		}
		catch (IOException e1) {
			// On failure the stack trace is printed and the partly built sprite falls through to
			// the return below.
			e1.printStackTrace();
		}
		return sprite;
	}

	//! 画图, 按缩放比例绘制目前图框.
	/*
	 * dx             : 在画面上的 X 位置
	 * dy             : 在画面上的 Y 位置
	 * ratio          : 缩小比例
	 */
	public void DrawSprite(CSprite sprite, int dx, int dy, int ratio, Bitmap frameBuffer){
		if (sprite != null) {
			for(int i = 0; i < sprite.nRow; i++)
			{
				if(sprite.sprData[i] == null) continue;
				if (sprite.sprData[i].nFrame == sprite.nFrame) {
					// Offsets, the origin and the image size are all divided by ratio with integer
					// division. With nPosX 30, nOrgX 10, ratio 2 and dx 100, the image lands at x
					// 100+15-5 = 110. A ratio of 0 throws ArithmeticException.
					int idx = sprite.sprData[i].nPosX/ratio;
					int idy = sprite.sprData[i].nPosY/ratio;
					DrawImageByID(sprite.sprData[i].nID, dx+idx-sprite.sprHeader.nOrgX/ratio, dy+idy-sprite.sprHeader.nOrgY/ratio, ratio, frameBuffer);  //载入图片
				}
			}
		}

	}

	//! 画图, 按缩放比例绘制指定ID的影像.
	/*
	 * nID              : 图片ID
	 * x             : 在画面上的 X 位置
	 * y             : 在画面上的 Y 位置
	 * ratio           : 缩小比例
	 */
	private void DrawImageByID(int nID, int x, int y, int ratio, Bitmap frameBuffer){
		// This path draws straight onto m_fz.m_canvas, scaling the whole bitmap into a destination
		// of nWidth/ratio by nHeight/ratio.
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		int nWidth;
		int nHeight;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		if (spriteImage[nID-1] != null) {  //判断是否有载入图片
			nWidth = spriteImage[nID-1].getWidth();
			nHeight = spriteImage[nID-1].getHeight();
			Rect src =new Rect(0,0,nWidth,nHeight);
			Rect dst = new Rect(x,
					y,
					nWidth/ratio + x,
					nHeight/ratio + y
					);
			m_fz.m_canvas.drawBitmap(spriteImage[nID-1], src, dst, null);
		}
	}

	//! 画图, 绘制所有层, 不更新图框.
	public void DrawSprite(CSprite sprite, int dx, int dy, Bitmap frameBuffer) {
		// Layer -1 selects every layer, and isFrameIncrease false leaves nFrame untouched, so
		// repeated calls keep showing the same frame.
		DrawSprite3(sprite, dx, dy, frameBuffer, 0, -1, false);
	}

	//! 画图, 按层绘制目前图框, 并可更新播放图框.
	/*
	 * dx             : 在画面上的 X 位置
	 * dy             : 在画面上的 Y 位置
	 * mirror                : 0:正向播放, !=0:反向播放
	 * layer            : 层数 (-1: 所有层)
	 * isFrameIncrease         : 更新图框
	 */
	public void DrawSprite3(CSprite sprite, int dx, int dy, Bitmap frameBuffer, int mirror, int layer, boolean isFrameIncrease)	{

		if (sprite != null) {
			for(int i = 0; i < sprite.nRow; i++)
			{

				if(sprite.sprData[i] == null) continue;
				// A row is drawn when it belongs to the current frame and either all layers (-1)
				// or its own layer was asked for. It is placed at dx plus its offset minus the
				// header origin.
				if (sprite.sprData[i].nFrame == sprite.nFrame && (layer==-1 || layer==sprite.sprData[i].nLayer))
				{
					int idx = sprite.sprData[i].nPosX;
					int idy = sprite.sprData[i].nPosY;
					DrawImageByID(sprite.sprData[i].nID, dx+idx-sprite.sprHeader.nOrgX, dy+idy-sprite.sprHeader.nOrgY, frameBuffer);
				}
			}

			// Frame advance is skipped when the repeats are used up (0) or the caller asked not to
			// advance.
			if (sprite.nRepeat == 0 || !isFrameIncrease) {
				return;
			}

			// With a nonzero mirror the frame counts down and wraps from 0 to the last frame;
			// otherwise it counts up and wraps to 0. Each wrap spends one positive repeat, while
			// -1 never changes. Forward with 4 frames and nRepeat 1, frames 0 to 3 play, the wrap
			// sets frame 0 and nRepeat 0, and later calls stay on frame 0.
			if (mirror != 0) {
				sprite.nFrame--;
				if (sprite.nFrame<0)
				{

					sprite.nFrame = (char) (sprite.sprHeader.nFrame - 1);  //设置播放区间

					if (sprite.nRepeat > 0) sprite.nRepeat--;
				}
			}
			else {

				sprite.nFrame++;
				if (sprite.nFrame == sprite.sprHeader.nFrame)
				{

					sprite.nFrame = 0;  //设置播放区间

					if (sprite.nRepeat > 0) sprite.nRepeat--;
				}
			}
		}

	}

	/**
	 * Fills rect with the offset and image size of each row that is in the current frame and given
	 * layer and whose ID matches an entry of img_id, and returns how many it wrote. A row matching
	 * two equal entries is recorded twice. An out-of-range ID or an image that cannot be loaded
	 * returns 0 at once, dropping rects already counted. rect must have room for every match.
	 */
	public int getSpriteObjectRectInfo(CSprite sprite,int[] img_id,int img_id_cnt,FortressZero.RECT[] rect,int layer){
		int cnt = 0;
		int nWidth;
		int nHeight;

		if (sprite != null) {
			for(int i = 0; i < sprite.nRow; i++)
			{
				if (sprite.sprData[i].nFrame != sprite.nFrame || sprite.sprData[i].nLayer != layer) continue;

				for(int j=0;j<img_id_cnt;j++){
					if(img_id[j] != sprite.sprData[i].nID) continue;
					int idx = sprite.sprData[i].nPosX;
					int idy = sprite.sprData[i].nPosY;

					if(sprite.sprData[i].nID < 1 || sprite.sprData[i].nID > Resource.MAX_IMAGE) return 0;
					if (spriteImage[sprite.sprData[i].nID-1] == null) {
						spriteImage[sprite.sprData[i].nID-1] = GetImage(Resource.imagemap[sprite.sprData[i].nID-1]);
					}
					if (spriteImage[sprite.sprData[i].nID -1] == null) return 0;  //判断是否有载入图片
					nWidth = spriteImage[sprite.sprData[i].nID-1].getWidth();
					nHeight = spriteImage[sprite.sprData[i].nID-1].getHeight();
					// Positions are the raw row offsets with no origin applied; width and height
					// are narrowed to char, keeping their low 16 bits.
					rect[cnt] = m_fz.new RECT(idx, idy, (char)nWidth, (char)nHeight);
					cnt++;
				}
			}
			return cnt;
		}
		return 0;
	}

	/**
	 * Centres the image inside rc. A rect at x 10 with width 100 and a 40-wide image give dx = 50
	 * + 10 - 20 = 40, and likewise for y.
	 */
	public void DrawRectImageByID(short nID, FortressZero.RECT rc,Bitmap frameBuffer)
	{
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		int nWidth;
		int nHeight;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		nWidth = spriteImage[nID-1].getWidth();
		nHeight = spriteImage[nID-1].getHeight();
		int x = rc.x;
		int y = rc.y;
		int w = rc.w;
		int h = rc.h;

		int dx = w/2 + x - nWidth/2;
		int dy = h/2 + y - nHeight/2;

		MC_grpDrawImage2(frameBuffer, dx, dy, nWidth, nHeight, spriteImage[nID-1], 0, 0);
	}
	/**
	 * Draws the whole image with its top-left at (dx, dy), trimmed at the screen's left and top
	 * edges by MC_grpDrawImage2.
	 */
	public void DrawImageByID(int nID, int dx, int dy, Bitmap frameBuffer)
	{
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		int nWidth;
		int nHeight;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		if (spriteImage[nID -1] == null) return;  //判断是否有载入图片
		nWidth = spriteImage[nID-1].getWidth();
		nHeight = spriteImage[nID-1].getHeight();

		MC_grpDrawImage2(frameBuffer, dx, dy, nWidth, nHeight, spriteImage[nID-1], 0, 0);
	}


	/**
	 * A dw or dh below 0 stands for the full image width or height; sx and sy pick where in the
	 * source the drawn region starts.
	 */
	public void DrawClipImageByID(int nID, int dx, int dy, int dw, int dh, int sx, int sy, Bitmap frameBuffer)
	{
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		int nWidth;
		int nHeight;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		if (spriteImage[nID -1] == null) return;  //判断是否有载入图片
		nWidth = spriteImage[nID-1].getWidth();
		nHeight = spriteImage[nID-1].getHeight();

		MC_grpDrawImage2(frameBuffer, dx, dy, (dw < 0)?nWidth:dw, (dh < 0)?nHeight:dh, spriteImage[nID-1], sx, sy);
	}

	public void DrawImageByID3(int nID, int dx, int dy, Bitmap frameBuffer, int alpha_val)
	{
		// The alpha is set on the shared m_fz.m_paint before the ID check and stays set after
		// return.
		m_fz.m_paint.setAlpha(alpha_val);
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		int nWidth;
		int nHeight;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		if (spriteImage[nID -1] == null) return;  //判断是否有载入图片
		nWidth = spriteImage[nID-1].getWidth();
		nHeight = spriteImage[nID-1].getHeight();
		MC_grpDrawImage2(frameBuffer, dx, dy, nWidth, nHeight, spriteImage[nID-1], 0, 0);
	}

	/**
	 * Returns null when the asset cannot be opened (after printing the trace) or when
	 * BitmapFactory cannot decode it.
	 */
	public Bitmap GetImage(String imageName){
		Bitmap  image = null;
		AssetManager am;
		Context context = m_fz.getApplicationContext();
		try {
			am = context.getAssets();
			BufferedInputStream buf = new BufferedInputStream(am.open(imageName));
			image = BitmapFactory.decodeStream(buf);
			buf.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return image;
	}

	/****************************************************************************
	 功能说明: 透过ID取出影像, 必要时载入.
	 ****************************************************************************/
	public Bitmap GetImageByID(int nID)
	{
		Bitmap  image = null;
		// Out-of-range IDs return null; otherwise the cached bitmap is returned, loading it first,
		// and it can still be null if loading failed.
		if(nID < 1 || nID > Resource.MAX_IMAGE) return image;

		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		return spriteImage[nID-1];
	}

	/******************************************************************
	 功能说明 : 释放指定ID的影像.
	 *******************************************************************/

	public void FreeImage(short nID)
	{
		if (nID >= 1 && spriteImage[nID-1]!=null)
		{


			// Clearing the entry means the next use of this ID reloads it from assets.
			spriteImage[nID-1] = null;
		}

	}

	/************************
	 * 将目前图框向指定图框移动一格.
	 ************************/

	public void SetSpriteFrame(CSprite sprite, int frame)
	{

		if (sprite != null)
		{
			// Moves nFrame one step toward frame on each call: from 2 toward 5 it becomes 3, and
			// equal values leave it unchanged.
			if (frame>sprite.nFrame)
				sprite.nFrame++;
			else if (frame!=sprite.nFrame)
				sprite.nFrame--;
		}
	}


	/*********************************************************
	实作: 透过ID取出影像的宽度/高度.

	传回: 宽度/高度, 失败时传回 -1.

	*********************************************************/

	public int GetImageWidthByID(int nID)
	{
		int nWidth;
		// Returns -1 for an ID outside 1..MAX_IMAGE; otherwise it loads the image if needed and
		// reads its width.
		if(nID < 1 || nID > Resource.MAX_IMAGE) return -1;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		nWidth = spriteImage[nID-1].getWidth();
		return nWidth;
	}

	public int GetImageHeightByID(int nID)
	{
		int nHeight;
		if(nID < 1 || nID > Resource.MAX_IMAGE) return -1;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		nHeight = spriteImage[nID-1].getHeight();
		return nHeight;
	}

	/**********************
	 取出影像的像素资料, 失败时传回 null.
	 **********************/

	int[] GetImagePointByID(short nID)
	{
		int[] nPoint=null;
		if(nID < 1 || nID > Resource.MAX_IMAGE) return null;

		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		// Pixels are copied with a stride equal to the width, giving width*height packed ARGB ints
		// in row-major order.
		nPoint = new int[spriteImage[nID-1].getWidth() * spriteImage[nID-1].getHeight()];
		spriteImage[nID-1].getPixels(nPoint, 0, spriteImage[nID-1].getWidth(), 0, 0, spriteImage[nID-1].getWidth(), spriteImage[nID-1].getHeight());

		return nPoint;
	}


	/*********************************************************
	实作: 依 nFlip 计算指定影像倒转后的座标.
	 nID                  : 影像ID
	 ix, iy               : 原座标
	 standX, standY       : 中心点座标
	 idX, idY             : 目标座标
	 nFlip                : 1: 左右, 2: 上下, 4: 旋转

	传回: {X, Y}.

	*********************************************************/
	public int[] TransFlip(int nID,int ix,int iy,int standX,int standY,int idX,int idY,int nFlip)
		{
		int nWidth;
		int nHeight;
		int[] idxy = new int[2];
		// An invalid ID or an image that cannot be loaded returns {0, 0}, which DrawSprite2 then
		// uses as the row offset.
		if(nID < 1 || nID > Resource.MAX_IMAGE) return idxy;
		if (spriteImage[nID-1] == null) {
			spriteImage[nID-1] = GetImage(Resource.imagemap[nID-1]);
		}
		if (spriteImage[nID -1] == null) return idxy;
		nWidth = spriteImage[nID-1].getWidth();
		nHeight = spriteImage[nID-1].getHeight();

		int gapX,gapY;

		// Bit 1 mirrors across the vertical line x = standX, so the new left edge is 2*standX - ix
		// - width: ix 10, width 20 and standX 50 give 70. It also resets idY to iy.
		if((nFlip & 1) != 0)
		{
			gapX = standX - (ix + nWidth);
			idX = (ix + nWidth) + (gapX + gapX);
			idY = iy;
		}

		// Bit 2 mirrors idY across y = standY in the same way, using the height.
		if((nFlip & 2) != 0)
		{
			gapY = standY - (idY + nHeight);
			idY = (idY + nHeight) + (gapY + gapY);
		}


		// Bit 4 turns the point a quarter turn about (standX, standY), shifting x by the image
		// height. It works on the result of any flips above, so the bits combine in the order 1,
		// 2, 4.
		if((nFlip & 4) != 0)
		{
			gapX = idX - standX;
			gapY = idY - standY;

			idX = (standX - gapY) - nHeight;
			idY = standY + gapX;
		}
		// Bits that are not set leave idX and idY as passed in.
		idxy[0] = idX;
		idxy[1] = idY;
		return idxy;
	}


	/**
	 * Draws the current frame with every image clipped so that nothing reaches below nLimitY, then
	 * advances the frame.
	 */
	public void DrawSpriteLimitY(CSprite sSpr, int nXs, int nYs, int nLimitY, Bitmap frameBuffer)
	{
		if (sSpr != null) {
			for(int i=0; i<sSpr.nRow; i++)
			{
				if(sSpr.sprData[i] == null) continue;
				if (sSpr.sprData[i].nFrame != sSpr.nFrame) //not same frame
					continue;
				{
					int idx = sSpr.sprData[i].nPosX;
					int idy = sSpr.sprData[i].nPosY;
					// GetImageHeightByID loads the image if needed and returns -1 for an invalid
					// ID.
					int imgHeight = GetImageHeightByID(sSpr.sprData[i].nID);
					// when exceeding limit Y
					if(nYs+idy-sSpr.sprHeader.nOrgY+imgHeight > nLimitY)
					{
						// With a top at 90, an image height of 30 and a limit of 100, only 10 rows
						// are drawn; a top at or below the limit draws nothing.
						imgHeight = nLimitY - (nYs+idy-sSpr.sprHeader.nOrgY);   // get the clip size
						if(imgHeight > 0)
							DrawClipImageByID(sSpr.sprData[i].nID, nXs+idx-sSpr.sprHeader.nOrgX, nYs+idy-sSpr.sprHeader.nOrgY, -1, imgHeight,0,0, frameBuffer);
					}
					else // show all images
					{
						DrawImageByID(sSpr.sprData[i].nID, nXs+idx-sSpr.sprHeader.nOrgX, nYs+idy-sSpr.sprHeader.nOrgY, frameBuffer);
					}
				}
			} /* End of for */

			// control repeat time of sprite object
			if (sSpr.nRepeat == 0)
			{
			} else
			{
				// Frames only count forward. With nRepeat -1 they wrap forever; when a positive
				// count reaches 0 at a wrap, later calls stop advancing and stay on frame 0.
				sSpr.nFrame++;
				/* End of Sprite Data */
				if (sSpr.nFrame == sSpr.sprHeader.nFrame)
				{
					if (sSpr.nRepeat != 0) {
						sSpr.nFrame = 0; // 设置播放区间
					}

					if (sSpr.nRepeat > 0) sSpr.nRepeat--;
				} /* End of if (nRepeat) */
			}
		}
	}

	/*********************************************************
	实作: 依 flip 倒转绘制精灵的目前图框.
	*********************************************************/
	public void DrawSprite2(CSprite sprite,int nXs,int nYs,int flip, Bitmap frameBuffer)
	{
		if (sprite != null) {


			for(int i=0; i<sprite.nRow; i++)
			{
				if(sprite.sprData[i] == null) continue;
				if (sprite.sprData[i].nFrame != sprite.nFrame) //not same frame
					continue;

				{

					int idx = sprite.sprData[i].nPosX;
					int idy = sprite.sprData[i].nPosY;
					int[] idxy = new int[2];
					// With flip set, the row offset is transformed by TransFlip around the header
					// origin; otherwise the offset is added to a zeroed array and used as is.
					if(flip != 0){

						idxy = TransFlip(sprite.sprData[i].nID, sprite.sprData[i].nPosX, sprite.sprData[i].nPosY,
								sprite.sprHeader.nOrgX, sprite.sprHeader.nOrgY, idx, idy, flip);
					}
					else
					{
						idxy[0] += idx;
						idxy[1] += idy;
					}




					// The flip value is also handed to DrawImageByID2 so the image itself is
					// turned, and center 0 keeps (dx, dy) as its top-left.
					DrawImageByID2(sprite.sprData[i].nID,idxy[0]+nXs-sprite.sprHeader.nOrgX,idxy[1]+nYs-sprite.sprHeader.nOrgY,flip,0, m_fz.frameBuffer);
				}
			} /* End of for */

			// control repeat time of sprite object
			if (sprite.nRepeat == 0)
			{
			} else
			{
				sprite.nFrame++;
				/* End of Sprite Data */
				if (sprite.nFrame == sprite.sprHeader.nFrame)
				{
					if (sprite.nRepeat != 0) sprite.nFrame = 0; /* 设置播放区间 */
					if (sprite.nRepeat > 0) sprite.nRepeat--;
				} /* End of if (nRepeat) */
			}
		}
	}

	/*********************************************************
	实作: 透过ID绘制影像, 可倒转及对齐.
	*********************************************************/
	public void DrawImageByID2(int nID, int dx, int dy, int filp, int center, Bitmap frameBuffer)
	{
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		int nWidth;
		int nHeight;
		if (spriteImage[nID -1] == null) {
			spriteImage[nID -1] = GetImage(Resource.imagemap[nID -1]);
		}
		if (spriteImage[nID -1] != null) {  //判断是否有载入图片
			nWidth = spriteImage[nID -1].getWidth();
			nHeight = spriteImage[nID -1].getHeight();

			if (center!=0) {
				// With all of 0x16 set, the image is centered on both axes; otherwise 2 aligns
				// it right and 8 bottom.
				if ((center&0x16) == 0x16) { // centered
					dx -= (nWidth/2);
					dy -= (nHeight/2);
				}
				else { // right / bottom
					if ((center&2) != 0) {
						dx -= nWidth;
					}
					if ((center&8) != 0) {
						dy -= nHeight;
					}
				}
			}

			if( nID == 2771 || nID == 2772 || nID  == 2773 || nID  == 2774) {
				m_fz.m_graphics.DrawImage(spriteImage[nID -1], dx, dy, filp, m_fz.frameBuffer);
			} else {
				m_fz.m_graphics.DrawImage(spriteImage[nID -1], dx, dy, filp, m_fz.frameBuffer);
			}
		}
	}

	public void DrawClipImageByID2(int nID, int dx, int dy, int dw, int dh, int sx, int sy, Bitmap frameBuffer)
	{
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;

		if (spriteImage[nID -1] == null) {
			spriteImage[nID -1] = GetImage(Resource.imagemap[nID -1]);
		}
		if (spriteImage[nID -1] != null) {  //判断是否有载入图片
			// Clipping is left wholly to m_graphics.DrawClipImage, with none of the left or top
			// trimming that DrawClipImageByID applies.
			m_fz.m_graphics.DrawClipImage(spriteImage[nID -1], dx, dy, dw, dh, sx, sy, frameBuffer);
		}
	}

	public void DrawNum(int num, int nx,int ny,int nw,int nh,int nID,boolean money){
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		// The number is laid out in a rect from (nx, ny) sized to the whole screen, with gap 1 and
		// flag 0. The digit image is put into the cache before g_DrawNumber is called.
		FortressZero.RECT _rc = m_fz.new RECT(nx,ny,m_fz.g_Screen.nWidth,m_fz.g_Screen.nHeight);
		if (spriteImage[nID -1] == null) {
			spriteImage[nID -1] = GetImage(Resource.imagemap[nID -1]);
		}
		m_fz.m_graphics.g_DrawNumber(num, _rc,  nw, nh, 1, 0, nID);
	}

	public void DrawNumRect(int num, FortressZero.RECT numRc,int nw,int nh,int gap,int flag,int nID){
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		if (spriteImage[nID -1] == null) {
			spriteImage[nID -1] = GetImage(Resource.imagemap[nID -1]);
		}
			m_fz.m_graphics.g_DrawNumber(num, numRc, nw, nh, gap, flag, nID);
	}
	public void DrawStringNumRect(String num, FortressZero.RECT numRc,int nw,int nh,int gap,int flag,int nID){
		if(nID < 1 || nID > Resource.MAX_IMAGE) return;
		if (spriteImage[nID -1] == null) {
			spriteImage[nID -1] = GetImage(Resource.imagemap[nID -1]);
		}
		m_fz.m_graphics.g_DrawStringNumber(num, numRc, nw, nh, gap, flag, nID);
	}

	//! 载入精灵所用的影像.
	public void LoadSprImage(CSprite sprite){
		if (sprite != null) {
			for(int i = 0; i < sprite.nRow; i++)
			{
				// Preloads each image a sprite uses so that later draws avoid loading from assets;
				// each row ID must be within 1..MAX_IMAGE because it indexes the cache directly.
				if (spriteImage[sprite.sprData[i].nID-1] == null) {
					spriteImage[sprite.sprData[i].nID-1] = GetImage(Resource.imagemap[sprite.sprData[i].nID-1]);
				}
			}
		}
	}
	//! 释放精灵所用的影像.
	public void FreeSprImage(CSprite sprite){
		if (sprite != null) {
			for(int i = 0; i < sprite.nRow; i++)
			{
				// The cache is shared by ID, so this also unloads images that other sprites use;
				// they reload on their next draw.
				spriteImage[sprite.sprData[i].nID-1] = null;
			}
		}
	}


	//! 裁掉画面左上外的部分后绘制影像.
	public void MC_grpDrawImage2( Bitmap frameBuffer, int dx, int dy, int nWidth, int nHeight,
			Bitmap image, int sx, int sy) {
		// sx and sy set the starting source offset, and the trimming below adds to it.
		int ssx = 0, ssy = 0;
		ssx += sx;
		ssy += sy;
		// Off-screen left or top parts are trimmed. With dx -5 and width 20, 15 pixels are drawn
		// at x 0 from source x 5. The source offset sx is moved on by -dx.
		if ( dx < 0 )
		{
			nWidth = nWidth + dx;
			// When the image lies wholly off the left edge, the width becomes zero or negative and
			// the source offset is reset to 0.
			if ( nWidth <= 0 )
			{
				ssx = 0;
			}
			else
			{
				ssx -= dx;
			}
			dx = 0;
		}
		if ( dy < 0 )
		{
			nHeight = nHeight + dy;
			if ( nHeight <= 0 )
			{
				ssy = 0;
			}
			else
			{
				ssy -= dy;
			}
			dy = 0;
		}
		MC_grpDrawImage( frameBuffer, dx, dy, nWidth, nHeight, image, ssx, ssy );
	}
	public void MC_grpDrawImage( Bitmap frameBuffer, int dx, int dy, int width, int height, Bitmap image,
			int sx, int sy )
	{
		m_fz.m_graphics.DrawClipImage(image,dx,dy,width,height,sx,sy, frameBuffer);
	}
}
