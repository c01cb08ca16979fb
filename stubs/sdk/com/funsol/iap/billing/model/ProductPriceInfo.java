// Stand-in for the Funsol billing helper's ProductPriceInfo: a product's id, base plan, billing period and formatted price.
package com.funsol.iap.billing.model;

public final class ProductPriceInfo {
    private final String productId;
    private final String basePlanId;
    private final String duration;
    private final String price;

    public ProductPriceInfo(String productId, String basePlanId, String duration, String price) {
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.duration = duration;
        this.price = price;
    }

    public String getProductId() { return productId; }

    public String getBasePlanId() { return basePlanId; }

    public String getDuration() { return duration; }

    public String getPrice() { return price; }

    @Override
    public String toString() {
        return "ProductPriceInfo(productId=" + productId + ", basePlanId=" + basePlanId
                + ", duration=" + duration + ", price=" + price + ")";
    }
}
