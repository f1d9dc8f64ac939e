/*
 * Defines the GraphQL query "Vehicles" for the Apollo client, with no variables, which asks
 * getVehicle for a list of vehicle records, together with the immutable classes that hold the
 * answer. The client gets VehiclesDataMapper from responseFieldMapper(). That mapper reads the
 * getVehicle list and passes each item to one shared VehicleMapper, which reads twelve string
 * fields in FIELDS order and builds a Vehicle. marshaller() walks the same path in reverse,
 * writing each Vehicle through the same FIELDS arrays. Both value classes compute toString and
 * hashCode once and cache them in transient volatile fields.
 */
package com.drasazo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class VehiclesQuery implements Query<VehiclesQuery.VehiclesData, VehiclesQuery.VehiclesData, Operation.Variables> {
  /**
   * Single shared instance returned by name(); the operation name "Vehicles" matches the name in
   * queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Vehicles";
    }
  };

  /**
   * EMPTY_VARIABLES is the constant inherited from Operation; the query declares no arguments, so
   * variables() returns this same object on every call.
   */
  private final Variables emptyVariables = EMPTY_VARIABLES;

  @Override
  public VehiclesData wrapData(VehiclesData _data) {
    return asData((VehiclesData)_data);
  }

  @Override
  public Variables variables() {
    return emptyVariables;
  }

  @Override
  public ResponseFieldMapper<VehiclesData> responseFieldMapper() {
    return new VehiclesData.VehiclesDataMapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Identity conversion: the response data type and the type callers receive are the same class,
   * so no wrapping happens.
   */
  public VehiclesData asData(VehiclesData _d) {
    return _d;
  }

  @Override
  public String operationId() {
    return "c40336dcbd367cce7eb1953a86b61687c62312ba1caaeeb7ece3dfb02e57fa80";
  }

  @Override
  public String queryDocument() {
    return "query Vehicles {\n"
        + "  getVehicle {\n"
        + "    __typename\n"
        + "    id\n"
        + "    licenseNo\n"
        + "    identificationNo\n"
        + "    vehicleClass\n"
        + "    vehicleModel\n"
        + "    engineNo\n"
        + "    vehicleType\n"
        + "    seatCount\n"
        + "    registerDate\n"
        + "    driverLicenseNo\n"
        + "    documentNo\n"
        + "  }\n"
        + "}";
  }

  public static class VehiclesData implements Operation.Data {
    /**
     * The single entry is index 0, used by both the mapper and the marshaller; the false argument
     * marks getVehicle as non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("getVehicle", "getVehicle", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction, since the constructor rejects null; individual list elements
     * are not checked.
     */
    final List<Vehicle> vehicles;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot signal "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public VehiclesData(List<Vehicle> vehicles) {
      // Utils.checkNotNull throws with the given message on null, so a response without getVehicle
      // fails here.
      this.vehicles = Utils.checkNotNull(vehicles, "getVehicle == null");
    }

    public List<Vehicle> vehicles() {
      return this.vehicles;
    }

    /**
     * Writes the list under FIELDS[0] and delegates each element to Vehicle.marshaller(), so the
     * output mirrors what VehiclesDataMapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], vehicles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Vehicle $item : (List<Vehicle>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Unsynchronized lazy caching: two threads may both build the string, but the result is the
      // same, so the race only repeats work.
      if ($toString == null) {
        $toString = "Data{"
          + "getVehicle=" + vehicles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VehiclesData) {
        VehiclesData that = (VehiclesData) o;
        // List.equals compares element by element in order, so the same vehicles in a different
        // order are not equal.
        return ((this.vehicles.equals(that.vehicles)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For one field the formula gives h = 1000003 ^ vehicles.hashCode(); for an empty list
      // (hashCode 1) that is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= vehicles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehiclesDataMapper implements ResponseFieldMapper<VehiclesData> {
      /**
       * VehicleMapper keeps no state, so one instance is reused for every list item.
       */
      final Vehicle.VehicleMapper vehicleMapper = new Vehicle.VehicleMapper();

      @Override
      public VehiclesData map(ResponseReader reader) {
        // Each list item is read as a nested object and converted by vehicleMapper, so list order
        // is preserved in the resulting List.
        List<Vehicle> vehicles = reader.readList(FIELDS[0], new ResponseReader.ListReader<Vehicle>() {
          @Override
          public Vehicle read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Vehicle>() {
              @Override
              public Vehicle read(ResponseReader reader) {
                return vehicleMapper.map(reader);
              }
            });
          }
        });
        return new VehiclesData(vehicles);
      }
    }
  }

  public static class Vehicle {
    /**
     * Index positions are the contract: the mapper reads, the marshaller writes and the
     * constructor takes the fields in this order. Entries 0 to 2 are marked non-optional (false)
     * and the other nine optional (true). seatCount and registerDate are declared as plain
     * strings.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("licenseNo", "licenseNo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("identificationNo", "identificationNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vehicleClass", "vehicleClass", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vehicleModel", "vehicleModel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("engineNo", "engineNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vehicleType", "vehicleType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("seatCount", "seatCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("registerDate", "registerDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("driverLicenseNo", "driverLicenseNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("documentNo", "documentNo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * typename, id and licenseNo are guaranteed non-null by the constructor; the nine fields after
     * them may hold null.
     */
    final String typename;

    final String id;

    final String licenseNo;

    final String identificationNo;

    final String vehicleClass;

    final String vehicleModel;

    final String engineNo;

    final String vehicleType;

    final String seatCount;

    final String registerDate;

    final String driverLicenseNo;

    final String documentNo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vehicle(String typename, String id, String licenseNo,
        String identificationNo, String vehicleClass, String vehicleModel,
        String engineNo, String vehicleType, String seatCount,
        String registerDate, String driverLicenseNo, String documentNo) {
      // The three required fields throw on null with a message naming the GraphQL field, matching
      // their non-optional FIELDS entries.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.licenseNo = Utils.checkNotNull(licenseNo, "licenseNo == null");
      // Optional fields are stored as given, null included; equals and hashCode handle their
      // nulls.
      this.identificationNo = identificationNo;
      this.vehicleClass = vehicleClass;
      this.vehicleModel = vehicleModel;
      this.engineNo = engineNo;
      this.vehicleType = vehicleType;
      this.seatCount = seatCount;
      this.registerDate = registerDate;
      this.driverLicenseNo = driverLicenseNo;
      this.documentNo = documentNo;
    }

    /**
     * licenseNo is the only field with a public accessor; the others are package-private fields
     * read directly.
     */
    public String licenseNo() {
      return this.licenseNo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in FIELDS index order; optional fields that are null are passed to the writer
          // as null.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], licenseNo);
          writer.writeString(FIELDS[3], identificationNo);
          writer.writeString(FIELDS[4], vehicleClass);
          writer.writeString(FIELDS[5], vehicleModel);
          writer.writeString(FIELDS[6], engineNo);
          writer.writeString(FIELDS[7], vehicleType);
          writer.writeString(FIELDS[8], seatCount);
          writer.writeString(FIELDS[9], registerDate);
          writer.writeString(FIELDS[10], driverLicenseNo);
          writer.writeString(FIELDS[11], documentNo);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // String concatenation renders null optional fields as the text "null".
        $toString = "GetVehicle{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "licenseNo=" + licenseNo + ", "
          + "identificationNo=" + identificationNo + ", "
          + "vehicleClass=" + vehicleClass + ", "
          + "vehicleModel=" + vehicleModel + ", "
          + "engineNo=" + engineNo + ", "
          + "vehicleType=" + vehicleType + ", "
          + "seatCount=" + seatCount + ", "
          + "registerDate=" + registerDate + ", "
          + "driverLicenseNo=" + driverLicenseNo + ", "
          + "documentNo=" + documentNo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        // Required fields are compared with equals directly because the constructor rules out
        // null. Each optional field counts as equal when both sides are null or when equals holds.
        return ((this.typename.equals(that.typename)) && (this.id.equals(that.id)) && (this.licenseNo.equals(that.licenseNo)) && ((this.identificationNo == null) ? (that.identificationNo == null) : this.identificationNo.equals(that.identificationNo)) && ((this.vehicleClass == null) ? (that.vehicleClass == null) : this.vehicleClass.equals(that.vehicleClass)) && ((this.vehicleModel == null) ? (that.vehicleModel == null) : this.vehicleModel.equals(that.vehicleModel)) && ((this.engineNo == null) ? (that.engineNo == null) : this.engineNo.equals(that.engineNo)) && ((this.vehicleType == null) ? (that.vehicleType == null) : this.vehicleType.equals(that.vehicleType)) && ((this.seatCount == null) ? (that.seatCount == null) : this.seatCount.equals(that.seatCount)) && ((this.registerDate == null) ? (that.registerDate == null) : this.registerDate.equals(that.registerDate)) && ((this.driverLicenseNo == null) ? (that.driverLicenseNo == null) : this.driverLicenseNo.equals(that.driverLicenseNo)) && ((this.documentNo == null) ? (that.documentNo == null) : this.documentNo.equals(that.documentNo)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs the next field, so field order affects the
      // result; int overflow wraps silently. A null optional field contributes 0, so after its
      // step h is just the previous value times 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= licenseNo.hashCode();
        h *= 1000003;
        h ^= (identificationNo == null) ? 0 : identificationNo.hashCode();
        h *= 1000003;
        h ^= (vehicleClass == null) ? 0 : vehicleClass.hashCode();
        h *= 1000003;
        h ^= (vehicleModel == null) ? 0 : vehicleModel.hashCode();
        h *= 1000003;
        h ^= (engineNo == null) ? 0 : engineNo.hashCode();
        h *= 1000003;
        h ^= (vehicleType == null) ? 0 : vehicleType.hashCode();
        h *= 1000003;
        h ^= (seatCount == null) ? 0 : seatCount.hashCode();
        h *= 1000003;
        h ^= (registerDate == null) ? 0 : registerDate.hashCode();
        h *= 1000003;
        h ^= (driverLicenseNo == null) ? 0 : driverLicenseNo.hashCode();
        h *= 1000003;
        h ^= (documentNo == null) ? 0 : documentNo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VehicleMapper implements ResponseFieldMapper<Vehicle> {
      @Override
      public Vehicle map(ResponseReader reader) {
        // If a required field is missing, readString yields null and the Vehicle constructor
        // throws for it.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String licenseNo = reader.readString(FIELDS[2]);
        final String identificationNo = reader.readString(FIELDS[3]);
        final String vehicleClass = reader.readString(FIELDS[4]);
        final String vehicleModel = reader.readString(FIELDS[5]);
        final String engineNo = reader.readString(FIELDS[6]);
        final String vehicleType = reader.readString(FIELDS[7]);
        final String seatCount = reader.readString(FIELDS[8]);
        final String registerDate = reader.readString(FIELDS[9]);
        final String driverLicenseNo = reader.readString(FIELDS[10]);
        final String documentNo = reader.readString(FIELDS[11]);
        // The argument order must match both the FIELDS indices and the constructor's parameter
        // list, because all twelve parameters are Strings and a swap would not fail to compile.
        return new Vehicle(typename, id, licenseNo, identificationNo, vehicleClass, vehicleModel, engineNo, vehicleType, seatCount, registerDate, driverLicenseNo, documentNo);
      }
    }
  }
}
