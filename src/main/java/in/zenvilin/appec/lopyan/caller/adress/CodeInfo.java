/*
 * Plain value holder for one code row, read by the city and country search listeners through
 * getCode(). Records can be built three ways: the six-argument constructor fills id, name,
 * country, code, region and extra; the two-argument one sets only country and code; the empty one
 * leaves everything to the setters.
 */
package in.zenvilin.appec.lopyan.caller.adress;

public class CodeInfo {
    String name;
    String country;
    String region;
    String extra;
    int id;
    /**
     * Kept as an int, so a code cannot carry leading zeros; the city search adds its own 0 when
     * showing it.
     */
    int code;
    /**
     * No constructor or setter in this class writes iconIndex, latitude or longitude. Unless other
     * code in the package sets them directly, they stay 0 and null.
     */
    int iconIndex;
    String latitude;
    String longitude;

    public CodeInfo() {

    }

    public CodeInfo(int id, String name, String country, int code, String region, String extra) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.code = code;
        this.region = region;
        this.extra = extra;
    }

    /**
     * Leaves id, name, region and extra at their defaults of 0 and null.
     */
    public CodeInfo(String country, int code) {
        this.country = country;
        this.code = code;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    /**
     * An operator row keeps its operator in name and its state in region.
     */
    public String getOperatorName() {
        return name;
    }

    /**
     * Reads region, the same field getRegion() returns.
     */
    public String getStateName() {
        return region;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
