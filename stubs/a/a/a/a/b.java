package a.a.a.a;

import au.com.bytecode.opencsv.CSVReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in under the obfuscated name of the CSV reader that ImportClickListener uses; each call
 * is handed on to opencsv's CSVReader.
 */
public class b {

	private final CSVReader reader;

	public b(Reader reader) {
		this.reader = new CSVReader(reader);
	}

	/**
	 * The next row's fields, or null at the end of the input.
	 */
	public String[] a() throws IOException {
		return reader.readNext();
	}
}
