/*
 * Holds a billing product's identity and its pricing offers, built either from a JSON string or
 * from the billing library's ProductDetails types. The string constructor reads an object under
 * the key "zza". Based on its "type" value, it fills either the one-time offer (for "inapp") or
 * the subscription offer list (for any other type). Each subscription offer carries an offer token
 * and a PricingPhases wrapper, which in turn holds a list of PricingPhase entries. Parsing is
 * lenient: missing keys give the org.json defaults of empty string or 0, and a JSONException keeps
 * whatever fields were already set.
 */
package com.solbeno.goodnovel.model;

import com.android.billingclient.api.ProductDetails;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NRProductDetails {
  private String formattedPrice;
  private String priceAmountMicros;
  private String priceCurrencyCode;
  private String productId;
  private String productType;
  private String title;
  private String name;
  private String description;

    /**
     * Set by the string constructor to null for "inapp" products, and otherwise to a list that is
     * empty when the JSON has no "subscriptionOfferDetails" array; it is null after the
     * no-argument constructor until a setter fills it.
     */
    private List<SubscriptionOfferDetails> subscriptionOfferDetails;

  /**
   * Filled only for "inapp" products whose JSON has a "oneTimePurchaseOfferDetails" object; in
   * every other case it stays null.
   */
  private OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public NRProductDetails() {

    }

  /**
   * A string that is not a JSON object, or that has no object under "zza", leaves every field
   * null. For example,
   * {"zza":{"productId":"p1","type":"subs","subscriptionOfferDetails":[{...},{...}]}} gives
   * productType "subs" and two SubscriptionOfferDetails.
   */
  public NRProductDetails(String productDetailsJson) {
        try {
            JSONObject detailsObj=new JSONObject(productDetailsJson).optJSONObject("zza");
            if(detailsObj!=null){
               productId=detailsObj.optString("productId");
               productType= detailsObj.optString("type");
               title=detailsObj.optString("title");
               name= detailsObj.optString("name");
               description=detailsObj.optString("description");
                // optString returns "" rather than null for a missing "type", so this comparison
                // cannot throw, and a product without a type takes the subscription branch.
                if(productType.equals("inapp")){
                    JSONObject oneTimePurchaseOfferObj=detailsObj.optJSONObject("oneTimePurchaseOfferDetails");
                    // Cleared explicitly so that an "inapp" product never carries a subscription
                    // list.
                    subscriptionOfferDetails=null;
                    if(oneTimePurchaseOfferObj!=null){
                        oneTimePurchaseOfferDetails=new OneTimePurchaseOfferDetails(oneTimePurchaseOfferObj);
                    }
                 }else {

                    List<SubscriptionOfferDetails> offerDetailsList=new ArrayList<>();
                    JSONArray jsonArray= detailsObj.optJSONArray("subscriptionOfferDetails");
                    if(jsonArray!=null){
                        for(int i=0;i<jsonArray.length();i++){
                            // getJSONObject throws when an element is not an object; the catch
                            // below then ends parsing before the assignment that follows the loop,
                            // so subscriptionOfferDetails stays null and offers already read are
                            // dropped.
                            JSONObject subscriptionOfferDetailsJson = jsonArray.getJSONObject(i);
                            offerDetailsList.add(new SubscriptionOfferDetails(subscriptionOfferDetailsJson));
                        }
                    }
                    // Assigned only after the whole array has been read, so a partly parsed list
                    // is never published.
                    subscriptionOfferDetails =offerDetailsList;
                }
           }

        } catch (JSONException e) {
        }
  }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public void setOneTimePurchaseOfferDetails(OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails) {
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
    }

    public void setSubscriptionOfferDetails(List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

  /**
   * Price of a one-time purchase as display text, as micros (1,000,000 micros per currency unit)
   * and as a currency code.
   */
  public static final class OneTimePurchaseOfferDetails  {

        private String formattedPrice;
        private long priceAmountMicros;
        private String priceCurrencyCode;

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        /**
         * Missing keys give "" for the strings and 0 for the micros, never null.
         */
        OneTimePurchaseOfferDetails(JSONObject oneTimePurchaseOfferDetailsObj) {
            this.formattedPrice = oneTimePurchaseOfferDetailsObj.optString("formattedPrice");
            this.priceAmountMicros = oneTimePurchaseOfferDetailsObj.optLong("priceAmountMicros");
            this.priceCurrencyCode = oneTimePurchaseOfferDetailsObj.optString("priceCurrencyCode");

        }


        /**
         * A null argument leaves the strings null and the micros at 0.
         */
        public OneTimePurchaseOfferDetails(ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails) {


            if(oneTimePurchaseOfferDetails!=null){
                this.formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                this.priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                this.priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            }

        }
    }
    /**
     * One phase of a subscription offer; every field is final, so each constructor must assign all
     * six.
     */
    public static final class PricingPhase  {

        private final String billingPeriod;
        private final String priceCurrencyCode;
        private final String formattedPrice;
        private final long priceAmountMicros;

        private final int recurrenceMode;

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        private final int billingCycleCount;

        public int getRecurrenceMode() {
            return recurrenceMode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        /**
         * Missing keys give "" for the strings and 0 for the numbers.
         */
        public PricingPhase(JSONObject pricingPhaseJson) {
            this.billingPeriod = pricingPhaseJson.optString("billingPeriod");
            this.priceCurrencyCode = pricingPhaseJson.optString("priceCurrencyCode");
            this.formattedPrice = pricingPhaseJson.optString("formattedPrice");
            this.priceAmountMicros = pricingPhaseJson.optLong("priceAmountMicros");
            this.recurrenceMode = pricingPhaseJson.optInt("recurrenceMode");
            this.billingCycleCount = pricingPhaseJson.optInt("billingCycleCount");

        }
        /**
         * Copies each value from the billing library's pricing phase, whose getters are called
         * without a null check, so the argument must be non-null.
         */
        public PricingPhase(ProductDetails.PricingPhase subscriptionOfferDetails) {

            this.billingPeriod = subscriptionOfferDetails.getBillingPeriod();
            this.priceCurrencyCode = subscriptionOfferDetails.getPriceCurrencyCode();
            this.formattedPrice = subscriptionOfferDetails.getFormattedPrice();
            this.priceAmountMicros = subscriptionOfferDetails.getPriceAmountMicros();
            recurrenceMode =subscriptionOfferDetails.getRecurrenceMode();
            billingCycleCount =subscriptionOfferDetails.getBillingCycleCount();

        }
    }
        /**
         * Wraps the ordered phase list of one subscription offer.
         */
        public static  class PricingPhases {

        private final List<PricingPhase> pricingPhaseList;

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
        /**
         * A null array gives an empty list rather than null. Entries that are not JSON objects are
         * skipped, because optJSONObject returns null for them.
         */
        public PricingPhases(JSONArray pricingPhasesJson) {
            List<PricingPhase> phases=new ArrayList<>();
            if(pricingPhasesJson!=null){
                for(int i=0;i<pricingPhasesJson.length();i++){
                    JSONObject pricingPhaseJson=pricingPhasesJson.optJSONObject(i);
                    if(pricingPhaseJson!=null){
                        phases.add(new PricingPhase(pricingPhaseJson));
                    }

                }
            }
            pricingPhaseList=phases;
        }
        /**
         * Keeps the caller's list reference as given.
         */
        public PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }



    public static final class SubscriptionOfferDetails  {

        /**
         * Stays null when built from a billing offer that has no phases, or when JSON parsing
         * fails before this field is reached.
         */
        private PricingPhases pricingPhases;

        private String offerToken;


        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        /**
         * Rebuilds pricingPhases from a billing offer, dropping null phases. A null offer, or a
         * phase list that ListUtils.isEmpty reports as empty, leaves the current value unchanged.
         */
        public void setPricingPhases(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
            if(subscriptionOfferDetails!=null&& !ListUtils.isEmpty(subscriptionOfferDetails.getPricingPhases().getPricingPhaseList())){
                List<PricingPhase> pricingPhaseList=new ArrayList<>();
                for(ProductDetails.PricingPhase subscriptionOfferDetail:subscriptionOfferDetails.getPricingPhases().getPricingPhaseList()){
                    if(subscriptionOfferDetail!=null){
                        pricingPhaseList.add(new PricingPhase(subscriptionOfferDetail));
                    }
                }
                this.pricingPhases =new PricingPhases(pricingPhaseList);
            }
        }

        public String getOfferToken() {
            return offerToken;
        }

        /**
         * getString throws when "offerIdToken" is missing; the catch then skips the phases too, so
         * both fields stay null. If only "pricingPhases" is missing, the token is kept and
         * pricingPhases stays null.
         */
        public SubscriptionOfferDetails(JSONObject subscriptionOfferDetailsJson) {
            if(subscriptionOfferDetailsJson!=null){
                try {
                    this.offerToken = subscriptionOfferDetailsJson.getString("offerIdToken");
                    this.pricingPhases = new PricingPhases(subscriptionOfferDetailsJson.getJSONArray("pricingPhases"));
                }catch (JSONException e){
                }
            }


        }


        /**
         * Builds only pricingPhases and skips null phases; offerToken is never set by this
         * constructor.
         */
        public SubscriptionOfferDetails(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {

            if(subscriptionOfferDetails!=null&& !ListUtils.isEmpty(subscriptionOfferDetails.getPricingPhases().getPricingPhaseList())){
                List<PricingPhase> pricingPhaseList=new ArrayList<>();
                for(ProductDetails.PricingPhase subscriptionOfferDetail:subscriptionOfferDetails.getPricingPhases().getPricingPhaseList()){
                    if(subscriptionOfferDetail!=null){
                        pricingPhaseList.add(new PricingPhase(subscriptionOfferDetail));
                    }
                }
                this.pricingPhases =new PricingPhases(pricingPhaseList);
            }

        }

}}
