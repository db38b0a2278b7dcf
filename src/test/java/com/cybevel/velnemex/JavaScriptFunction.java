package com.cybevel.velnemex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollObject;

/** A function of the app's JavaScript, handed to a module as a callback or listener: it keeps its calls. */
public class JavaScriptFunction implements KrollFunction {
	public final List<HashMap<?, ?>> calls = new ArrayList<HashMap<?, ?>>();

	@Override
	public void callAsync(KrollObject krollObject, @SuppressWarnings("rawtypes") HashMap args) {
		calls.add(args);
	}
}
