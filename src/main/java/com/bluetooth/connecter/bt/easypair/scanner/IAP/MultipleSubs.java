/*
 * Shows a subscription paywall. onCreate reads the FROM and TO extras, fills a RecyclerView with
 * plans supplied by IapManager and wires up the buttons. Tapping a plan row stores its planIndex
 * in planeIdx. Continue then connects the BillingClient, queries the single subscription product
 * in productId, and launches the billing flow with the offer at position planeIdx. Google Play
 * reports results to purchasesUpdatedListener, which passes each purchase to handlePurchase or
 * shows a toast for each response code. The skip, free and successful-purchase paths hand
 * navToNextScreenFunction to MyInterstitialAd.createAndShowAd, and that callback runs
 * navigateToNext.
 */
package com.bluetooth.connecter.bt.easypair.scanner.IAP;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bluetooth.connecter.bt.easypair.scanner.R;
import com.bluetooth.connecter.bt.easypair.scanner.activities.LanguagesActivity;
import com.bluetooth.connecter.bt.easypair.scanner.activities.MainActivity;
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd;
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityMultipleSubsBinding;
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MultipleSubs extends AppCompatActivity {
    

    /**
     * Subscription product ID used by the query in subscribeProduct. It is assigned in onCreate
     * before any click can trigger that query.
     */
    String productId ;

    private BillingClient billingClient;
    Context context;
    ActivityMultipleSubsBinding binding;

    /**
     * FROM and TO come from the launching intent and may be null. navigateToNext compares them
     * with Objects.equals, so a null value falls to the default branch instead of throwing.
     */
    String FROM;
    String TO;
    String dur ;

    /**
     * Index into the product's subscription offer list, used when launching billing. It starts at
     * 1, and RecAdapter also highlights position 1 at start, so Continue works without a tap.
     */
    int planeIdx = 1;

    /**
     * The empty list created in onCreate is replaced in show_list by the list from IapManager, the
     * same instance given to the adapter.
     */
    ArrayList<itemDS> itmDST;
    RecyclerView recyclerView;


    /**
     * Set to true when an acknowledgement succeeds, when a new purchase is acknowledged, or when
     * Play reports the item as already owned.
     */
    boolean isSuccess = false;


    /**
     * Callback given to MyInterstitialAd.createAndShowAd. Invoking it runs navigateToNext, and it
     * returns Unit.INSTANCE because Kotlin's Function0 must return a value.
     */
    Function0<Unit> navToNextScreenFunction = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            navigateToNext();
            return Unit.INSTANCE;
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityMultipleSubsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets so content is not drawn under the status and
        // navigation bars once edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
                Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return compat;
            }
        });
        FROM = getIntent().getStringExtra("FROM");
        TO = getIntent().getStringExtra("TO");
        binding.txtCancelAnytime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                IAP_UTILS.INSTANCE.redirectToSubscriptionPage(MultipleSubs.this);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping goes through the interstitial helper with the premium ad unit and the
                // current premium flag. Each requireNonNull throws at once if the config or its ID
                // is null.
                MyInterstitialAd.Companion.createAndShowAd(MultipleSubs.this, Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(MyAppConfig.getInstance())).getInterstitialIdPremium())), MyAppConfig.getInstance().isPremiumUser(), navToNextScreenFunction);
            }
        });
        binding.txtFree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same path as the cancel button, so "free" and cancel behave identically.
                MyInterstitialAd.Companion.createAndShowAd(MultipleSubs.this, Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(MyAppConfig.getInstance())).getInterstitialIdPremium())), MyAppConfig.getInstance().isPremiumUser(), navToNextScreenFunction);
            }
        });
        binding.txtTermsOfUse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IAP_UTILS.INSTANCE.termOfUse(MultipleSubs.this);
            }
        });
        productId = "bluetooth_plan1";
        context = this;
        // Play delivers purchase results only through the listener set here, so it must be
        // attached at build time. enablePendingPurchases lets PENDING purchases reach
        // handlePurchase.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        itmDST = new ArrayList<>();
        recyclerView = findViewById(R.id.subscription_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // show_list uses recyclerView and context, so it runs only after both are assigned.
        show_list();
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any planeIdx other than 10 starts a purchase. The value 10 shows a "Please
                // Select a Plan" toast instead.
                if (planeIdx != 10) {
                    subscribeProduct();
                } else {
                    Toast.makeText(context, "Please Select a Plan", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Routing works as follows. FROM "SPLASH" with TO "MAIN" opens MainActivity. FROM "SPLASH"
     * with any other TO opens LanguagesActivity tagged FROM "SPLASH". FROM "ONBOARDING" opens
     * MainActivity. Anything else, including null, just closes this screen. Every branch calls
     * finish, so the paywall leaves the back stack.
     */
    void navigateToNext() {
        if (Objects.equals(FROM, "SPLASH")) {
            if (Objects.equals(TO, "MAIN")) {
                startActivity(new Intent(MultipleSubs.this, MainActivity.class));
                finish();
            } else {
                Intent intent = new Intent(MultipleSubs.this, LanguagesActivity.class);
                intent.putExtra("FROM", "SPLASH");
                startActivity(intent);
                finish();
            }
        } else if (Objects.equals(FROM, "ONBOARDING")) {
            startActivity(new Intent(MultipleSubs.this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    private void show_list() {
        // requireNonNull throws if IapManager gives no instance. The click handler below indexes
        // this same list, so a position maps to the row the adapter shows.
        this.itmDST = Objects.requireNonNull(IapManager.Companion.getInstance(this)).getItmDST();
        RecAdapter recAdapter = new RecAdapter(this.context, this.itmDST);
        recyclerView.setAdapter(recAdapter);
        recAdapter.setOnItemClickListener(new RecAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Stores the tapped item's planIndex, not its row position, so the itemDS data
                // decides which offer each row buys.
                planeIdx = itmDST.get(position).planIndex;
            }
        });
    }

    /**
     * A new connection is started on every Continue tap. The query and the billing launch run only
     * inside onBillingSetupFinished, because the client cannot serve requests before setup
     * completes.
     */
    private void subscribeProduct() {

        final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Requests exactly one product, of type "subs", with ID productId.
                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                        ImmutableList.of(
                                                QueryProductDetailsParams.Product.newBuilder()
                                                        .setProductId(productId)
                                                        .setProductType("subs")
                                                        .build()

                                        )
                                )
                                .build();
                billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                        new ProductDetailsResponseListener() {
                            @Override
                            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                                // One pass per returned product, so with one product requested at
                                // most one billing flow opens. An empty list opens nothing.
                                for (ProductDetails productDetails : list) {
                                    // Picks the offer at position planeIdx. For example, planeIdx
                                    // 2 selects the third offer in the order Play returns them.
                                    // Fewer than planeIdx + 1 offers makes get throw.
                                    String offerToken = productDetails.getSubscriptionOfferDetails().get(planeIdx).getOfferToken();

                                    ImmutableList productDetailsParamsList =
                                            ImmutableList.of(
                                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                                            .setProductDetails(productDetails)
                                                            .setOfferToken(offerToken)
                                                            .build()
                                            );
                                    BillingFlowParams billingFlowParams =
                                            BillingFlowParams.newBuilder()
                                                    .setProductDetailsParamsList(productDetailsParamsList)
                                                    .build();
                                    // Opens Play's purchase sheet over this activity. The outcome
                                    // arrives in purchasesUpdatedListener, not here.
                                    billingClient.launchBillingFlow(MultipleSubs.this, billingFlowParams);
                                }
                            }
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        };

        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * Any IOException from Security.verifyPurchase counts as an invalid signature, so
     * handlePurchase then stops with an error toast.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs when Play answers an acknowledgement request. Only an OK response marks the user
     * premium here.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                // Acknowledgment was successful.
            {
                isSuccess = true;
                MyAppConfig.getInstance().setPremiumUser(true);
            }
        }
    };

    /**
     * Consumption of the purchase token is requested first and runs asynchronously. The purchase
     * state is then checked. A PURCHASED purchase with a valid signature that is not yet
     * acknowledged gets acknowledged, marks the user premium and continues through the
     * interstitial. An already acknowledged one only shows a toast. PENDING and UNSPECIFIED_STATE
     * show toasts.
     */
    void handlePurchase(Purchase purchase) {
        boolean validSignature = false;
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                int responseCode = billingResult.getResponseCode();
            }
        };

        // Issued before the state check, so consumption is requested for every purchase passed in,
        // whatever its state.
        billingClient.consumeAsync(consumeParams, listener);

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            {
                // The signature is checked over the purchase's raw JSON. A failure returns before
                // any acknowledgement or premium change.
                validSignature = verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature());
                if (!validSignature) {
                    Toast.makeText(context, "Error: Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                    // Premium is set without waiting for the acknowledgement response. The
                    // response listener sets it again on OK.
                    isSuccess = true;


                    MyAppConfig.getInstance().setPremiumUser(true);
                    MyInterstitialAd.Companion.createAndShowAd(MultipleSubs.this, Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(MyAppConfig.getInstance())).getInterstitialIdPremium())), MyAppConfig.getInstance().isPremiumUser(), navToNextScreenFunction);
                } else {
                    Toast.makeText(context, "Already_Subscribed", Toast.LENGTH_SHORT).show();

                }

            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Toast.makeText(context, "Subscription Pending", Toast.LENGTH_SHORT).show();

        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Toast.makeText(context, "UNSPECIFIED_STATE", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Play calls this after the billing flow. An OK result with a non-null list hands each
     * purchase to handlePurchase. ITEM_ALREADY_OWNED marks the user premium with no purchase
     * object. The listed error codes show their names, and any other code shows Play's debug
     * message.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchaseList) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseList != null) {

            for (Purchase purchase : purchaseList) {
                handlePurchase(purchase);

            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(MultipleSubs.this, "Already Subscribed", Toast.LENGTH_SHORT).show();
            isSuccess = true;

            MyAppConfig.getInstance().setPremiumUser(true);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            Toast.makeText(MultipleSubs.this, "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            Toast.makeText(MultipleSubs.this, "BILLING_UNAVAILABLE", Toast.LENGTH_SHORT).show();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(MultipleSubs.this, "USER_CANCELED", Toast.LENGTH_SHORT).show();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            Toast.makeText(MultipleSubs.this, "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            Toast.makeText(MultipleSubs.this, "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.NETWORK_ERROR) {
            Toast.makeText(MultipleSubs.this, "NETWORK_ERROR", Toast.LENGTH_SHORT).show();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            Toast.makeText(MultipleSubs.this, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();


        } else {
            Toast.makeText(MultipleSubs.this, "Error : " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    };

}
