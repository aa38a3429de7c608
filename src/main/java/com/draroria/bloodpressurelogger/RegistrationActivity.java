package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

/**
 * First-run form for the user's profile; RegistrationClickListener saves it.
 */
public class RegistrationActivity extends Activity {
	Context context;
	/**
	 * Empty until a gender is chosen, so the form is refused without one.
	 */
	String gender = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);
		context = this;
		RegistrationClickListener listener = new RegistrationClickListener(this);
		findViewById(R.id.btnSave).setOnClickListener(listener);
		findViewById(R.id.btnCancel).setOnClickListener(listener);
		((RadioGroup) findViewById(R.id.radioGender)).setOnCheckedChangeListener(new RegistrationGenderListener(this));
	}
}
