/*
 * Copies one stream into another in 1 KB chunks and closes both afterwards.
 */
package com.branetix.bomb.database;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

	public static void copyStream(InputStream from, OutputStream to)
			throws IOException {
		try {
			byte[] buf = new byte[1024];
			int count;

			try {
				// Copying stops when read returns -1 or 0; the output is flushed and closed, then
				// the input closed, even on failure.
				while ((count = from.read(buf)) > 0) {
					to.write(buf, 0, count);
				}
			} finally {
				if (to != null) {
					try {
						to.flush();
					} finally {
						to.close();
					}
				}
			}
		} finally {
			if (from != null) {
				from.close();
			}
		}
	}
}
