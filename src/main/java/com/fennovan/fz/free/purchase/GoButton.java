/*
 * Lets the user pick one of three fixed product IDs with buttons, launches PurchaseRun with the
 * chosen ID under the key "sku", and, when that screen returns RESULT_OK, shows its "mSku" extra
 * in a text view.
 */
package com.fennovan.fz.free.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fennovan.fz.free.R;
import com.fennovan.fz.free.menu.PremiumShop;

public class GoButton extends Activity implements View.OnClickListener{
	
	public PremiumShop m_gobutton;
	Button button1 , button2 , button3 ;
	TextView textview1;
	/**
	 * The same request code is passed to startActivityForResult and checked in onActivityResult,
	 * which ties each result to this launch.
	 */
	int PURCHASE_REQUEST = 1;
	
	/** 最初に呼ばれる */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main);

		// リスナー登録
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
	}

	/** ボタンがクリックされたとき */
	@Override
	public void onClick(View v) {
		// Buttons are told apart by their view IDs, and each sends its own SKU string to Purchase.
		if (v.getId() == button1.getId()) {

			Purchase("test001");

		} else if (v.getId() == button2.getId()) {

			Purchase("android.test.canceled");

		} else if (v.getId() == button3.getId()) {

			Purchase("android.test.purchased");

		}
	}

	/** 購入処理が終わった時に呼び出される */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result for this request updates the text; other results are left to the
		// superclass.
		if (requestCode == PURCHASE_REQUEST && resultCode == RESULT_OK){
			textview1.setText(data.getStringExtra("mSku"));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/** sku 商品ID */
	public void Purchase(String sku) {
		// 決済画面へ移行させる
		Intent it = new Intent(getApplicationContext(), PurchaseRun.class);
		// 商品IDを渡してあげる
		it.putExtra("sku", sku);
		// 決済画面からの返りを待つ
		startActivityForResult(it, PURCHASE_REQUEST);
	}
}
