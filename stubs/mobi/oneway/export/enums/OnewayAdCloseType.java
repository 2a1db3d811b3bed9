// Stand-in for the OneWay ad SDK's close types, which are not here.
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    COMPLETED, SKIPPED
}
