// Stand-in for the OneWay ad SDK's errors, which are not here.
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    LOAD_ERROR
}
