/*
 * Packages a file upload as three required strings (data, name and suffix) collected by
 * FileUploadInputBuilder. marshaller() writes them as "fileData", "fileName" and "fileSuffix" in
 * that order, and equality and the cached hash use every field.
 */
package com.drasazo.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FileUploadInput implements InputType {
  private final String fileData;

  private final String fileName;

  private final String fileSuffix;

  /**
   * Computed on the first hashCode() call; the fields are final, so the cached value never goes
   * stale.
   */
  private volatile transient int cachedHashCode;

  private volatile transient boolean hashCodeCached;

  FileUploadInput(String fileData, String fileName, String fileSuffix) {
    this.fileData = fileData;
    this.fileName = fileName;
    this.fileSuffix = fileSuffix;
  }

  public static FileUploadInputBuilder builder() {
    return new FileUploadInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("fileData", FileUploadInput.this.fileData);
        writer.writeString("fileName", FileUploadInput.this.fileName);
        writer.writeString("fileSuffix", FileUploadInput.this.fileSuffix);
      }
    };
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with int overflow wrapping.
    // Starting from 1, h becomes 1000003 ^ fileData.hashCode() before name and suffix are folded
    // in, so swapping name and suffix changes the result.
    if (!hashCodeCached) {
      int h1 = 1;
      h1 *= 1000003;
      h1 ^= fileData.hashCode();
      h1 *= 1000003;
      h1 ^= fileName.hashCode();
      h1 *= 1000003;
      h1 ^= fileSuffix.hashCode();
      cachedHashCode = h1;
      hashCodeCached = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileUploadInput) {
      FileUploadInput that = (FileUploadInput) o;
      // Compares the same fields as the hash, so equal objects always get equal hashes.
      return this.fileData.equals(that.fileData)
       && this.fileName.equals(that.fileName)
       && this.fileSuffix.equals(that.fileSuffix);
    }
    return false;
  }

  public static final class FileUploadInputBuilder {
    private String fileData;

    private String fileName;

    private String fileSuffix;

    FileUploadInputBuilder() {
    }

    public FileUploadInputBuilder fileData(String fileData) {
      this.fileData = fileData;
      return this;
    }

    public FileUploadInputBuilder fileName(String fileName) {
      this.fileName = fileName;
      return this;
    }

    public FileUploadInputBuilder fileSuffix(String fileSuffix) {
      this.fileSuffix = fileSuffix;
      return this;
    }

    public FileUploadInput build() {
      // Each check throws with the field's name in the message, so build() fails on the first
      // field left unset; contents and lengths are not checked.
      Utils.checkNotNull(fileData, "fileData == null");
      Utils.checkNotNull(fileName, "fileName == null");
      Utils.checkNotNull(fileSuffix, "fileSuffix == null");
      return new FileUploadInput(fileData, fileName, fileSuffix);
    }
  }
}
