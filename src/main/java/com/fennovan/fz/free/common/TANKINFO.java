package com.fennovan.fz.free.common;

/*************************************************************************
  戦車情報
    遊戯中に実際に使用される戦車情報
*************************************************************************/
public class TANKINFO {
    /* 戦車ＩＤ */
    public short byTankID;
    /* 戦車名 */
    public String cTankName;
	/* 戦車Ｈ.Ｐ（耐久力） */
    public int nHealthPoint;
    /* 移動ポイント */
    public short byMovePoint;
    /* 戦車の種類 */
    public short byTankCharacter;
												
    /* 角度の範囲（左）*/
    public short byPermitAngle_MIN;
    /* 角度の範囲（右）*/
    public short byPermitAngle_MAX;
    /* Power_max max power */
    public short byPower_MAX;

    /* 攻撃力（通常）*/
    public int nGeneralDamage;
    /* 攻撃力（必殺技）*/
    public int nSpecialDamage;
    /* 攻撃範囲（通常）*/
    public short byGeneralRange;
    /* 攻撃範囲（必殺技）*/
    public short bySpecialRange;
    /* 攻撃間隔 */
    public short byAttackDelay;
    /* 総合耐弾力（バリアがあれば加算する） */
    public int byShield;

    /* 通常弾ＩＤ */
    public short byGBombCharacter;
    /* 通常弾の名前 */
    public String cGBombName;
    /* 必殺技ＩＤ */
    public short bySBombCharacter;
    /* 必殺技の名前 */
    public String cSBombName;
	
    /* 通常弾の数量 */
    public short byGBombAmount;
    /* 必殺技数量 */
    public short bySBombAmount;
}
