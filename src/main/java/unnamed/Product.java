package unnamed;

/** A store purchase the account owns, as the premium screen lists it: product id and its title. */
public final class Product {
    public final String productId;
    public final String title;

    public Product(String productId, String title) {
        this.productId = productId;
        this.title = title;
    }
}
