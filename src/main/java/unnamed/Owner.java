package unnamed;

/**
 * Owner of the shop-item buy (CloseAction2) and of the sale-offer send (SellInfoSender): the trade
 * screen they were created on; neither keeps it.
 */
public class Owner {
}
