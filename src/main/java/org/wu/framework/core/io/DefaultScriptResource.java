/*
 * Holds a given input stream and returns that same instance on every call; the path stays null
 * until setPath is called.
 */
package org.wu.framework.core.io;

import java.io.InputStream;

public class DefaultScriptResource implements ScriptResource {

	private final InputStream inputStream;

	private String path;

	public DefaultScriptResource(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	@Override
	public InputStream getInputStream() {
		return this.inputStream;
	}

	@Override
	public String getPath() {
		return this.path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
