/*
 * Subscribes view objects to named Apollo event streams and sends events out as Android
 * broadcasts. instance() lazily creates one shared generator. generate(bindObject) compares the
 * object's runtime class with a fixed list of activity and fragment classes, and for each match
 * subscribes it to one Apollo tag: work starts on the IO-tagged scheduler and items arrive on the
 * MAIN-tagged one. Each delivered item calls one method of the view, either with no argument or
 * with the payload after an instanceof check on its type. Every subscription is added to the
 * ApolloBinderImpl that generate returns. broadcastEvent serializes an Event with Apollo's
 * serializer and sends it as an Intent extra, but only when Apollo holds an Android Context.
 */
package com.lorsalix.apollo.generate;

import android.content.Context;
import android.content.Intent;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.entity.ApolloBinderImpl;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.ResponseBody;

import smec.com.inst_one_stop_app_android.mvp.activity.A5FlipActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.AListItemsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.AddAppraisaActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.AppraisaLogActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.AppraisaPreviewActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ApprovalOfArrearsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ArrearsProcessActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BigCustomerListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BillListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BillLogActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BillProcessActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BillReplyActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BillWorkDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BindPhoneNumberActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.BoxNumberListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CompanyDocumentsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmDeliveryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ConfirmReceiptActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CreateProjectActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CreateTransferOrderActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CustomerReviewActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableForDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableProjectActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.EarlyTrackingActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ExpiredElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.FlipTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.GovernmentAcceptanceActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstContractDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstallationActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.InstallerActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.LoginActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.MapActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.NoticeDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.PersonalProfileActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.PostponeDeliveryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProcessDataActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProcessDataFileActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectDetailsElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceiptQualityObjectionActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceivableAccountsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReceivableDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.RemindersActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ReportTaskActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingInformation1Activity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingInformationActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ShippingListDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.StorageSituationActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.TelephoneInterviewsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.TransportTrajectoryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UpdatesActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UploadHandedOverToSingleActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UploadLetterPhotoActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.BillHistoryFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.BillProcessFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.BillStartFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.BillWorkFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.ReceiptFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject.CreateProjectFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject.ProjectCompletionFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.EvaluationFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.EvaluationHistoryFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.MineFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.MyTaskFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.NoticeFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.BranchConfirmationFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.ReceiptCompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.ReceiptOnSiteFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.Receipt.TransportUnitConfirmationFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.SubmitAppraisaFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.TaskFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.TransferArrearsFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkArrearsFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.WorkbenchFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillCompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillIncompatibleFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillPendingFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.bill.BillReplyFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CommissionedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.CompletedFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.PendingFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.task.ProcessingFragment;

/**
 * Singleton generator. It keeps no per-binding state apart from the shared instance, so one object
 * serves every bind request, and each generate call builds a fresh binder with new subscriptions.
 */
public final class ApolloBinderGeneratorImpl implements ApolloBinderGenerator {

  /**
   * Set lazily by instance() and read or written only inside that synchronized method, so it needs
   * no volatile.
   */
  private static ApolloBinderGenerator sInstance;

  /**
   * Synchronizing the whole method makes the null check and the assignment one atomic step, so two
   * threads calling at the same moment still share one generator. The cost is taking a lock on
   * every call, even after the instance exists.
   */
  public static synchronized ApolloBinderGenerator instance() {
    if (sInstance == null) {
      sInstance = new ApolloBinderGeneratorImpl();
    }
    return sInstance;
  }

  /**
   * Builds the full subscription set for one object. Calling generate twice for the same object
   * gives two independent binders, and until one of them is disposed each event runs the view
   * handler twice. A null bindObject throws NullPointerException at the first getClass call, after
   * the binder exists but before anything is added.
   */
  @SuppressWarnings({ "unchecked", "ResultOfMethodCallIgnored" }) @Override public ApolloBinder generate(
      final Object bindObject) {
    // The binder is created before any class check, so an object that matches none of the listed
    // classes still gets a binder, with nothing added to it.
    ApolloBinderImpl compositeSubscription = new ApolloBinderImpl(bindObject);

    // Each block like this runs only when bindObject's runtime class is InstallationActivity or a
    // subclass of it. The checks are independent ifs, not else-ifs, so an object collects every
    // subscription whose class it matches, and one class can appear in many blocks for different
    // tags.
    if (InstallationActivity.class.isAssignableFrom(bindObject.getClass())) {
      // Apollo.toFlowable supplies the stream for the tag. subscribeOn moves the subscribe call
      // onto the scheduler the provider returns for Tag.IO, and observeOn hands each item to the
      // Tag.MAIN scheduler. subscribeWith returns the subscriber itself, a Disposable, which is
      // what the binder keeps. TASK_SHEBEI_ONERROR also reaches BillProcessActivity,
      // InstallerActivity and CreateTransferOrderActivity.
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEI_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            // This handler ignores the payload o. Any item on the tag, whatever its type, triggers
            // the no-argument view method once per item.
            @Override public void onNext(Object o) {
              // The catch swallows anything the view method throws. Without it the exception would
              // escape onNext, RxJava would cancel this subscription, and the view would stop
              // receiving the tag.
              try {
                ((InstallationActivity)bindObject).TASK_SHEBEI_ONERROR();
              } catch (Exception e) {
              }
            }

            // Stream errors are dropped here. Under the Reactive Streams rules no item follows
            // onError, so after an error the view hears nothing more on this tag.
            @Override public void onError(Throwable t) {
            }

            // Completion needs no action: a completed stream delivers nothing further, so the view
            // simply stops getting this tag.
            @Override public void onComplete() {
            }
          }));
    }
    // NoticeFragment gets four subscriptions in this method: NOTIXCE_SHUAXIN here,
    // ACTION_NOTIFICATION_RECEIVED, NOTIXCE_CLASS_ONERROR and NOTIXCE_CLASS_SUCCESS. Each is added
    // to the same binder as its own disposable.
    if (NoticeFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            // A bare signal: the payload is never read, so posting any object on NOTIXCE_SHUAXIN
            // calls NOTIXCE_SHUAXIN once per item.
            @Override public void onNext(Object o) {
              try {
                ((NoticeFragment)bindObject).NOTIXCE_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // MapActivity follows three outcome pairs in this method: create, latitude and edit. This
    // block is the create failure. The matching create success is subscribed under the tag
    // WWORKBENCH_CREATE_SUCCESS, which also reaches CreateProjectActivity.
    if (MapActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_CREATE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            // No payload is passed on; a publisher only needs the tag to trigger
            // WORKBENCH_CREATE_ONERROR on MapActivity.
            @Override public void onNext(Object o) {
              try {
                ((MapActivity)bindObject).WORKBENCH_CREATE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // GovernmentAcceptanceActivity has two tag pairs here, TASK_ZHENGFU_SUCCESS/ONERROR and
    // TASK_ZHENGFUS_SUCCESS/ONERROR. Of the four, only this one carries data to the view.
    if (GovernmentAcceptanceActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_ZHENGFU_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                // This cast cannot fail, because the isAssignableFrom check above already proved
                // bindObject is of this class. Keeping it inside the try adds no risk.
                GovernmentAcceptanceActivity view =
                    ((GovernmentAcceptanceActivity)bindObject);
                // Type gate for the payload: only a java.util.List is forwarded, and any other
                // item is dropped without a trace. The list is raw, so its elements are not
                // checked here, and that unchecked cast is what the method's SuppressWarnings
                // covers. A wrong element type fails only inside the view; if that happens during
                // the call, the catch below absorbs it.
                if (o instanceof java.util.List) {
                  view.TASK_ZHENGFU_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // CUSTOMER_QUERY_SUCCESS is shared with EvaluationFragment, so one List posted on it updates
    // both views when both are bound. The failure tag CUSTOMER_QUERY_ONERROR is shared between
    // them the same way.
    if (BillProcessFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("CUSTOMER_QUERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillProcessFragment view =
                    ((BillProcessFragment)bindObject);
                // Example: posting an ArrayList with two entries calls CUSTOMER_QUERY_SUCCESS with
                // that list. Posting a single bean instead of a list calls nothing.
                if (o instanceof java.util.List) {
                  view.CUSTOMER_QUERY_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // TelephoneInterviewsActivity takes five tags in this method: the TASK_PHONE pair, the
    // TASK_PHONEF pair and LOOKUP. Of these, only TASK_PHONE_SUCCESS and LOOKUP carry list
    // payloads; the rest are bare signals.
    if (TelephoneInterviewsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_PHONE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TelephoneInterviewsActivity view =
                    ((TelephoneInterviewsActivity)bindObject);
                // A List is required. With anything else, TASK_PHONE_SUCCESS is not called and no
                // error is raised.
                if (o instanceof java.util.List) {
                  view.TASK_PHONE_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // DELIVERY_LIST_SUCCESS fans out to seven fragments: BillPendingFragment, BillHistoryFragment,
    // ReceiptFragment, BillCompletedFragment, BillWorkFragment, BillReplyFragment and
    // BillIncompatibleFragment. Each bound fragment gets its own subscription and its own call for
    // each posted list.
    if (BillPendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillPendingFragment view =
                    ((BillPendingFragment)bindObject);
                // Besides this List, BillPendingFragment receives a String on RECEIPT_LIST, a
                // ReceiptGoodsBean on RECEIPT_GOODES_SUCCESS, and bare signals on
                // RECEIPT_LIST_ONERROR and RECEIPT_EVALUATE_TRAFFICONERROR.
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Failure half of the RECEIPT_MAP pair. The success half, RECEIPT_MAP_SUCCESS, hands
    // TransportTrajectoryActivity a List, while this one only signals.
    if (TransportTrajectoryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_MAP_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TransportTrajectoryActivity)bindObject).RECEIPT_MAP_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // LoginActivity pairs this tag with LOGIN_SUCCESS, whose handler forwards a LoginBean to
    // onEvent. Here nothing from the item reaches the view; LOGIN_onError is simply called.
    if (LoginActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOGIN_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((LoginActivity)bindObject).LOGIN_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // BillProcessActivity listens to the WORKBENCH_UPLOAD_LIST and TASK_SHEBEI pairs, and all four
    // are bare signals. WORKBENCH_UPLOAD_LIST_ONERROR is also heard by InstallationActivity.
    if (BillProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_UPLOAD_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillProcessActivity)bindObject).WORKBENCH_UPLOAD_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_DELAY_SUCCESS also reaches BranchConfirmationFragment, so when both are bound one
    // post calls RECEIPT_DELAY_SUCCESS on each. RECEIPT_DELAY_ONERROR goes to
    // PostponeDeliveryActivity alone.
    if (PostponeDeliveryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELAY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((PostponeDeliveryActivity)bindObject).RECEIPT_DELAY_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // HomeActivity subscribes to NOTIXCE_DETAIL_SUCCESS twice in this method, and
    // NoticeDetailsActivity subscribes once. Which handler acts depends on the payload type, which
    // each subscription checks for itself.
    if (HomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_DETAIL_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                HomeActivity view =
                    ((HomeActivity)bindObject);
                // Only a GengXinBean gets through, to GENGXIN_SUCCESS. Example: an unreadNumBean
                // posted on this tag fails this check, while HomeActivity's other subscription on
                // the same tag forwards it to NOTIXCE_UNREADNUM_SUCCESS. A NotixceDetailBean is
                // ignored by both HomeActivity handlers and goes to NoticeDetailsActivity.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.GengXinBean) {
                  view.GENGXIN_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.GengXinBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ACTION_NOTIFICATION_RECEIVED is shared with HomeActivity, so one post calls
    // ACTION_NOTIFICATION_RECEIVED on each bound instance of either class.
    if (NoticeFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ACTION_NOTIFICATION_RECEIVED")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((NoticeFragment)bindObject).ACTION_NOTIFICATION_RECEIVED();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ELE_DETAILS pair for ProjectDetailsElevatorActivity. This failure signal calls
    // ELE_DETAILS_ONERROR with no data; ELE_DETAILS_SUCCESS passes an EleDetailsBean.
    if (ProjectDetailsElevatorActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ELE_DETAILS_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProjectDetailsElevatorActivity)bindObject).ELE_DETAILS_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The tag string ends in lower-case onError and is passed exactly as written. Its success
    // partner, WORKBENCH_PROCESS_DATA_SUCCESS, carries a List to the same activity.
    if (ProcessDataFileActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROCESS_DATA_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProcessDataFileActivity)bindObject).WORKBENCH_PROCESS_DATA_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // CreateProjectFragment is bound to six tags across this method. This failure tag calls
    // WORKBENCH_PROJECT_LIST_ONERROR. ProjectCompletionFragment has a method of the same name but
    // reaches it through the tag WORKBENCH_LATITUDE_LIST_ONERROR.
    if (CreateProjectFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROJECT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateProjectFragment)bindObject).WORKBENCH_PROJECT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The only handler here whose payload is an OkHttp ResponseBody. SubmitAppraisaFragment also
    // hears ADD_EVALUATE_ONERROR as a bare signal.
    if (SubmitAppraisaFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ADD_EVALUATE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                SubmitAppraisaFragment view =
                    ((SubmitAppraisaFragment)bindObject);
                // The check is against okhttp3.ResponseBody, so any concrete body type passes as a
                // subclass. A String or bean posted on ADD_EVALUATE_SUCCESS is ignored.
                if (o instanceof ResponseBody) {
                  view.ADD_EVALUATE_SUCCESS((ResponseBody)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // LOOKUP2_NEW feeds CreateProjectFragment.LOOKUP2_NEW. ProjectCompletionFragment gets its
    // LOOKUP2 call from the separate tag LOOKUP2_EDIT, so the two fragments do not share a lookup
    // tag.
    if (CreateProjectFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOOKUP2_NEW")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CreateProjectFragment view =
                    ((CreateProjectFragment)bindObject);
                // Only a java.util.List is forwarded; a lookup result posted as a single object or
                // an array is skipped.
                if (o instanceof java.util.List) {
                  view.LOOKUP2_NEW((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // EarlyTrackingActivity has two pairs, TASK_TUJIAN and TASK_QIANQILIST. The TUJIAN success is
    // a bare signal, unlike TASK_QIANQILIST_SUCCESS, which delivers a List.
    if (EarlyTrackingActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_TUJIAN_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((EarlyTrackingActivity)bindObject).TASK_TUJIAN_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The tag and the view method differ in name: TASK_A5F_ONERROR calls
    // ReportTaskActivity.TASK_BaoTiaoF_ONERROR. The same tag also calls
    // A5FlipActivity.TASK_A5F_ONERROR, so when both are bound one post reaches both screens.
    if (ReportTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5F_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReportTaskActivity)bindObject).TASK_BaoTiaoF_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Failure signal for the TASK_QIANQILIST pair. It reaches only EarlyTrackingActivity.
    // ReportTaskActivity also has a TASK_QIANQILIST_SUCCESS method, but it is fed from the
    // TASK_A5_SUCCESS tag.
    if (EarlyTrackingActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_QIANQILIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((EarlyTrackingActivity)bindObject).TASK_QIANQILIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ProjectCompletionFragment is matched by seven blocks in this method. Its repetition-name
    // success comes on this _EDIT_ tag, while CreateProjectFragment's comes on
    // WORKBENCH_REPETITION_NAME_NEW_SUCCESS. Both share the failure tag
    // WORKBENCH_REPETITION_NAME_ONERROR.
    if (ProjectCompletionFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_REPETITION_NAME_EDIT_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProjectCompletionFragment)bindObject).WORKBENCH_REPETITION_NAME_EDIT_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_INBOUND_LIST_ONERROR goes to StorageSituationActivity, BillLogActivity,
    // BillWorkDetailsActivity and BillReplyActivity. The same four take the List-bearing
    // RECEIPT_INBOUND_LIST_SUCCESS.
    if (StorageSituationActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((StorageSituationActivity)bindObject).RECEIPT_INBOUND_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ConfirmDeliveryActivity is bound to five tags: the RECEIPT_CONTACTS pair, the
    // RECEIPT_DELIVERY pair and ENTER_TIME.
    if (ConfirmDeliveryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_CONTACTS_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ConfirmDeliveryActivity view =
                    ((ConfirmDeliveryActivity)bindObject);
                // Only a ContactsBean, or a subclass of it, reaches RECEIPT_CONTACTS_SUCCESS. A
                // list of contacts posted here would be dropped.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ContactsBean) {
                  view.RECEIPT_CONTACTS_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ContactsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // TaskFragment is bound to the THST_NODE pair, LOOKUP1, SHITIAN and CHAOSANSHITIAN. SHITIAN
    // and CHAOSANSHITIAN also reach HomeActivity.
    if (TaskFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("THST_NODE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TaskFragment)bindObject).THST_NODE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_EVALUATE_TRAFFICONERROR is the widest bare signal here. It is heard by
    // BillReplyFragment, BillIncompatibleFragment, BillHistoryFragment, BillProcessFragment,
    // BillCompletedFragment, BillPendingFragment, the ConfirmationOfReceipt CompletedFragment,
    // ReceiptFragment and BillWorkFragment. ConfirmReceiptActivity uses different tag strings,
    // with _ONERROR or _SUCCESS appended.
    if (BillReplyFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillReplyFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The LOG_QUERY_ONERROR tag runs AppraisaPreviewActivity.EVALUATE_QUERY_ONERROR. The tag
    // EVALUATE_QUERY_ONERROR itself goes to AppraisaLogActivity, so renaming either method means
    // checking both blocks.
    if (AppraisaPreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOG_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((AppraisaPreviewActivity)bindObject).EVALUATE_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Creation-side success of the repetition-name check, sent as a bare signal.
    // ProjectCompletionFragment does not hear this tag.
    if (CreateProjectFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_REPETITION_NAME_NEW_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateProjectFragment)bindObject).WORKBENCH_REPETITION_NAME_NEW_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // WorkbenchFragment has two pairs here, WORKBENCH_WORKBENCH_TASK and WORKBENCH_FIRST_TITLE,
    // and both success halves carry a bean.
    if (WorkbenchFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_WORKBENCH_TASK_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                WorkbenchFragment view =
                    ((WorkbenchFragment)bindObject);
                // A WorkbenchTaskBean is forwarded as it is. If a publisher sends a List of them
                // instead, the check fails and nothing happens.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchTaskBean) {
                  view.WORKBENCH_WORKBENCH_TASK_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchTaskBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_DELIVERY_LIST_ONERROR reaches the four fragments from the Receipt package:
    // ReceiptOnSiteFragment, TransportUnitConfirmationFragment, ReceiptCompletedFragment and
    // BranchConfirmationFragment. Each of them gets its data from a numbered tag of its own.
    if (ReceiptOnSiteFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceiptOnSiteFragment)bindObject).RECEIPT_DELIVERY_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // DockingTableProjectActivity pairs this List tag with WORKBENCH_TRANSFER_ELE_LIST_onError. A
    // List arriving here is passed to WORKBENCH_TRANSFER_ELE_LIST_SUCCESS; anything else is
    // skipped.
    if (DockingTableProjectActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_TRANSFER_ELE_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                DockingTableProjectActivity view =
                    ((DockingTableProjectActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_TRANSFER_ELE_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Example: a List posted on RECEIPT_INBOUND_LIST_SUCCESS while StorageSituationActivity and
    // BillLogActivity are both bound calls RECEIPT_INBOUND_LIST_SUCCESS on each, once per
    // subscription.
    if (StorageSituationActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                StorageSituationActivity view =
                    ((StorageSituationActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.RECEIPT_INBOUND_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // BillHistoryFragment is matched five times: DELIVERY_LIST_SUCCESS, RECEIPT_GOODES_SUCCESS,
    // RECEIPT_LIST, RECEIPT_EVALUATE_TRAFFICONERROR and RECEIPT_LIST_ONERROR. BillPendingFragment,
    // BillCompletedFragment, BillWorkFragment, BillReplyFragment, BillIncompatibleFragment and
    // ReceiptFragment have the same five-tag set.
    if (BillHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillHistoryFragment view =
                    ((BillHistoryFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // CompletedFragment here is the class imported at the top, from the task fragment package. It
    // is not the ConfirmationOfReceipt CompletedFragment, which is named in full elsewhere, and an
    // instance of that class fails this check unless it extends the task one.
    if (CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_YIWANCHENG_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CompletedFragment)bindObject).TASK_YIWANCHENG_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ReceiptFragment, from the ConfirmationOfReceipt package, has the same five-tag set as the
    // Bill fragments, starting with this DELIVERY_LIST_SUCCESS list.
    if (ReceiptFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceiptFragment view =
                    ((ReceiptFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The tag is INST_DEBT_APPROVAL_QUERY_ONERROR, but the method called is
    // RECEIPT_INBOUND_LIST_ONERROR, as for TransferArrearsFragment. WorkArrearsFragment's
    // subscription on the same tag calls INST_DEBT_APPROVAL_QUERY_ONERROR instead.
    if (EvaluationHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INST_DEBT_APPROVAL_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((EvaluationHistoryFragment)bindObject).RECEIPT_INBOUND_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Shared failure signal: ProjectCompletionFragment also subscribes to
    // WORKBENCH_REPETITION_NAME_ONERROR, so one post calls the method of that name on each bound
    // fragment of the two classes.
    if (CreateProjectFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_REPETITION_NAME_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateProjectFragment)bindObject).WORKBENCH_REPETITION_NAME_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // UploadLetterPhotoActivity follows five tags: the WORKBENCH_UPLOAD_PROCESS_DATA pair, the
    // WORKBENCH_PROCESS_DARTA_LIST1 pair and LOOKUP3. This upload success carries no data.
    if (UploadLetterPhotoActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_UPLOAD_PROCESS_DATA_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((UploadLetterPhotoActivity)bindObject).WORKBENCH_UPLOAD_PROCESS_DATA_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_LIST_ONERROR reaches the seven Bill and Receipt fragments that share the five-tag
    // set, plus ShippingListDetailsActivity, the one activity among its listeners.
    if (BillCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillCompletedFragment)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ExpiredElevatorActivity has two success tags, COLLECT and NOT_COLLECT, each with its own
    // List method, plus one shared failure tag, COMMITMENT_EXPIRE_QUERY_ONERROR.
    if (ExpiredElevatorActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ExpiredElevatorActivity view =
                    ((ExpiredElevatorActivity)bindObject);
                // A List posted here goes only to COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS; the
                // NOT_COLLECT method is reached only through its own tag.
                if (o instanceof java.util.List) {
                  view.COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // TASK_SHUAXIN is one signal delivered to four list fragments: CommissionedFragment,
    // PendingFragment, ProcessingFragment and the task CompletedFragment. Each calls its own
    // TASK_SHUAXIN.
    if (CommissionedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CommissionedFragment)bindObject).TASK_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // BillReplyFragment's failure signal for the receipt list. It carries nothing, unlike
    // RECEIPT_LIST, whose String payload the same fragment checks in a separate subscription.
    if (BillReplyFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillReplyFragment)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_GOODES_SUCCESS goes to the seven fragments of the shared set and to
    // ShippingListDetailsActivity. Each receives the ReceiptGoodsBean through its own method.
    if (BillHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillHistoryFragment view =
                    ((BillHistoryFragment)bindObject);
                // Example: a ReceiptGoodsBean reaches RECEIPT_GOODES_SUCCESS here, but a List of
                // goods beans fails the check and is dropped.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // PendingFragment takes TASK_SHUAXIN alongside its TASK_DAICHULI tags: TASK_DAICHULI carries a
    // ShaiXuanBean and TASK_DAICHULI_SUCCESS a List.
    if (PendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((PendingFragment)bindObject).TASK_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // WORKBENCH_APPROVED_LIST_SUCCESS also reaches InstallerActivity. Both activities forward a
    // List to a method of the same name, and both also hear WORKBENCH_APPROVED_LIST_ONERROR.
    if (BillListActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_APPROVED_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillListActivity view =
                    ((BillListActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_APPROVED_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // HomeActivity is matched six times in this method. This block is the signal it shares with
    // NoticeFragment, and no payload is read.
    if (HomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ACTION_NOTIFICATION_RECEIVED")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((HomeActivity)bindObject).ACTION_NOTIFICATION_RECEIVED();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The numbered suffix selects the receiver. SUCCESS1 reaches EvaluationHistoryFragment and
    // WorkArrearsFragment, SUCCESS2 reaches TransferArrearsFragment, and all three call
    // instDebtApprovalQuerySuccess with the List.
    if (EvaluationHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INST_DEBT_APPROVAL_QUERY_SUCCESS1")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                EvaluationHistoryFragment view =
                    ((EvaluationHistoryFragment)bindObject);
                // Example: a List posted on SUCCESS2 leaves this fragment untouched, even though
                // the method it would call has the same name.
                if (o instanceof java.util.List) {
                  view.instDebtApprovalQuerySuccess((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // MyTaskFragment listens to two tags that both carry a ShaiXuanBean, TASK_SaiXuan and
    // MY_TASK_SaiXuan, and each calls the method named after it.
    if (MyTaskFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SaiXuan")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                MyTaskFragment view =
                    ((MyTaskFragment)bindObject);
                // ShaiXuanBean also drives the task list fragments through TASK_DAICHULI,
                // TASK_CHULIZHONG, TASK_WEIBANZHONG and TASK_YIWANCHENG. This particular tag
                // reaches MyTaskFragment alone.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean) {
                  view.TASK_SaiXuan((smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // BoxNumberListActivity has only the RECEIPT_BOX_LIST pair. The success half hands over a
    // List; the failure half is a bare signal.
    if (BoxNumberListActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_BOX_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BoxNumberListActivity view =
                    ((BoxNumberListActivity)bindObject);
                // Only a List reaches RECEIPT_BOX_LIST_SUCCESS, and an empty list still passes,
                // because only the type is tested.
                if (o instanceof java.util.List) {
                  view.RECEIPT_BOX_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ReportTaskActivity reacts to the same four TASK_A5 and TASK_A5F tags as A5FlipActivity, but
    // through differently named methods. Here TASK_A5F_SUCCESS calls TASK_BaoTiaoF_SUCCESS.
    if (ReportTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5F_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReportTaskActivity)bindObject).TASK_BaoTiaoF_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Second HomeActivity subscription on NOTIXCE_DETAIL_SUCCESS. The binder keeps both
    // disposables, and both handlers examine every item on the tag.
    if (HomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_DETAIL_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                HomeActivity view =
                    ((HomeActivity)bindObject);
                // Passes only an unreadNumBean, to NOTIXCE_UNREADNUM_SUCCESS. Together with the
                // GengXinBean check in the other subscription, this lets one tag serve two
                // HomeActivity methods, chosen by payload type.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.unreadNumBean) {
                  view.NOTIXCE_UNREADNUM_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.unreadNumBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ArrearsProcessActivity follows two pairs, UPDATE_INST_DELAY_APPROVED and
    // UPDATE_INST_DEBT_APPROVED. All four are bare signals, and no payload is passed to the view.
    if (ArrearsProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("UPDATE_INST_DELAY_APPROVED_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ArrearsProcessActivity)bindObject).UPDATE_INST_DELAY_APPROVED_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // AppraisaPreviewActivity's data tag. Its failure partner, LOG_QUERY_ONERROR, calls
    // EVALUATE_QUERY_ONERROR.
    if (AppraisaPreviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOG_QUERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                AppraisaPreviewActivity view =
                    ((AppraisaPreviewActivity)bindObject);
                // An EvaluationLogDetailsBean goes to LOG_QUERY_SUCCESS; any other payload type is
                // ignored.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogDetailsBean) {
                  view.LOG_QUERY_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogDetailsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ProcessingFragment's share of TASK_SHUAXIN. Its own data arrives on TASK_CHULIZHONG_SUCCESS
    // as a List and on TASK_CHULIZHONG as a ShaiXuanBean.
    if (ProcessingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProcessingFragment)bindObject).TASK_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_ELEDETAIL_SUCCESS reaches both ShippingInformationActivity and
    // ShippingInformation1Activity. Each has its own block and check, so one EleDetailBean posted
    // once updates both when both are bound.
    if (ShippingInformationActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_ELEDETAIL_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ShippingInformationActivity view =
                    ((ShippingInformationActivity)bindObject);
                // The check is for EleDetailBean. ProjectDetailsElevatorActivity's
                // ELE_DETAILS_SUCCESS handler checks for EleDetailsBean instead.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean) {
                  view.RECEIPT_ELEDETAIL_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ShippingListDetailsActivity is the only listener on RECEIPT_GOODES_ONERROR, although it
    // shares RECEIPT_GOODES_SUCCESS and RECEIPT_LIST_ONERROR with the Bill fragments. Its list
    // success uses the tag RECEIPT_LIST_SUCCESS.
    if (ShippingListDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ShippingListDetailsActivity)bindObject).RECEIPT_GOODES_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // RECEIPT_LIST carries a String to nine fragments: BillHistoryFragment, the
    // ConfirmationOfReceipt CompletedFragment, BillProcessFragment, BillPendingFragment,
    // BillReplyFragment, BillWorkFragment, BillCompletedFragment, BillIncompatibleFragment and
    // ReceiptFragment.
    if (BillHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillHistoryFragment view =
                    ((BillHistoryFragment)bindObject);
                // java.lang.String is final, so this check passes only actual strings. A
                // StringBuilder or a number posted on RECEIPT_LIST is dropped.
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // PersonalProfileActivity has the HEAD pair and INFO_SUCCESS but no INFO failure tag;
    // INFO_ONERROR goes to MineFragment.
    if (PersonalProfileActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("HEAD_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((PersonalProfileActivity)bindObject).HEAD_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // AppraisaLogActivity is the only receiver of EVALUATE_QUERY_SUCCESS and
    // EVALUATE_QUERY_ONERROR. This success forwards a List.
    if (AppraisaLogActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("EVALUATE_QUERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                AppraisaLogActivity view =
                    ((AppraisaLogActivity)bindObject);
                // A List of log entries passes; the single EvaluationLogDetailsBean used by the
                // preview screen would fail here, since it travels on LOG_QUERY_SUCCESS.
                if (o instanceof java.util.List) {
                  view.EVALUATE_QUERY_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Failure half of the TASK_PHONE pair. It is distinct from the TASK_PHONEF pair that also
    // targets this activity, and the two pairs call different view methods.
    if (TelephoneInterviewsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_PHONE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TelephoneInterviewsActivity)bindObject).TASK_PHONE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The tag TASK_WEIBANZHONG_SUCCESS calls CommissionedFragment.TASK_YIWANCHENG_SUCCESS. The
    // task CompletedFragment has a method of that name too but reaches it through the tag
    // TASK_YIWANCHENG_SUCCESS, so the two fragments do not share a list tag.
    if (CommissionedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_WEIBANZHONG_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CommissionedFragment view =
                    ((CommissionedFragment)bindObject);
                // A List is passed on. The ShaiXuanBean that CommissionedFragment also takes
                // arrives on TASK_WEIBANZHONG instead.
                if (o instanceof java.util.List) {
                  view.TASK_YIWANCHENG_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Bare failure signal for the box list, reaching BoxNumberListActivity only.
    if (BoxNumberListActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_BOX_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BoxNumberListActivity)bindObject).RECEIPT_BOX_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Counterpart of ADD_EVALUATE_SUCCESS for SubmitAppraisaFragment. Any item posted here calls
    // ADD_EVALUATE_ONERROR, whatever it holds.
    if (SubmitAppraisaFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ADD_EVALUATE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((SubmitAppraisaFragment)bindObject).ADD_EVALUATE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // TransportUnitConfirmationFragment follows three tags: this shared failure signal, the
    // String-bearing RECEIPT_DELIVERY_LIST, and its own RECEIPT_DELIVERY_LIST_SUCCESS2.
    if (TransportUnitConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TransportUnitConfirmationFragment)bindObject).RECEIPT_DELIVERY_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // TransferArrearsFragment alone listens to SUCCESS2, so a List posted here does not reach
    // EvaluationHistoryFragment or WorkArrearsFragment.
    if (TransferArrearsFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INST_DEBT_APPROVAL_QUERY_SUCCESS2")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TransferArrearsFragment view =
                    ((TransferArrearsFragment)bindObject);
                // Forwarded to instDebtApprovalQuerySuccess, the same method name the SUCCESS1
                // subscriptions call in the other two fragments.
                if (o instanceof java.util.List) {
                  view.instDebtApprovalQuerySuccess((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Only EarlyTrackingActivity subscribes to TASK_QIANQILIST_SUCCESS. ReportTaskActivity's
    // method of that name is fed from TASK_A5_SUCCESS.
    if (EarlyTrackingActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_QIANQILIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                EarlyTrackingActivity view =
                    ((EarlyTrackingActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_QIANQILIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // BillLogActivity has only the RECEIPT_INBOUND_LIST pair, which it shares with
    // StorageSituationActivity, BillWorkDetailsActivity and BillReplyActivity.
    if (BillLogActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillLogActivity view =
                    ((BillLogActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.RECEIPT_INBOUND_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // AZ_AUTOCOMPLETE_SUCCESS reaches ReceivableAccountsActivity, BillStartFragment and
    // CustomerReviewActivity, and each gets the List through a method of the same name.
    if (ReceivableAccountsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("AZ_AUTOCOMPLETE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceivableAccountsActivity view =
                    ((ReceivableAccountsActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.AZ_AUTOCOMPLETE_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // SignOut is heard only by HomeActivity. The no-argument SignOut method runs once per item, on
    // the MAIN-tagged scheduler.
    if (HomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("SignOut")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((HomeActivity)bindObject).SignOut();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Failure half of TASK_PHONEF. Its success half, TASK_PHONEF_SUCCESS, is also a bare signal.
    if (TelephoneInterviewsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_PHONEF_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TelephoneInterviewsActivity)bindObject).TASK_PHONEF_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // BillIncompatibleFragment's share of the widely shared RECEIPT_EVALUATE_TRAFFICONERROR
    // signal. One post calls the method of that name on each bound fragment among the nine
    // listeners.
    if (BillIncompatibleFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillIncompatibleFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // INFO_SUCCESS is shared with MineFragment. Both check for InfoBean and call INFO_SUCCESS.
    if (PersonalProfileActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INFO_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                PersonalProfileActivity view =
                    ((PersonalProfileActivity)bindObject);
                // Example: one InfoBean posted on INFO_SUCCESS while a PersonalProfileActivity and
                // a MineFragment are bound produces two calls, one per view.
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.InfoBean) {
                  view.INFO_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.InfoBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // Bare failure signal for PendingFragment's TASK_DAICHULI list; only this fragment hears it.
    if (PendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_DAICHULI_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((PendingFragment)bindObject).TASK_DAICHULI_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // TASK_SHEBEI_SUCCESS reaches BillProcessActivity, InstallationActivity and
    // CreateTransferOrderActivity, but not InstallerActivity, which takes only TASK_SHEBEI_ONERROR
    // from this pair.
    if (BillProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEI_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillProcessActivity)bindObject).TASK_SHEBEI_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // The LIST1 tag calls WORKBENCH_PROCESS_DARTA_LIST_ONERROR, a name without the 1.
    // ProcessDataActivity reaches a method of that same name through the tag without the 1, so
    // posts to the two tags stay apart.
    if (UploadLetterPhotoActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROCESS_DARTA_LIST1_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((UploadLetterPhotoActivity)bindObject).WORKBENCH_PROCESS_DARTA_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ProjectQueryActivity has only the PROJECT_LIST pair. The failure is a bare signal and the
    // success carries a List.
    if (ProjectQueryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("PROJECT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProjectQueryActivity)bindObject).PROJECT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // BillHistoryFragment's subscription to RECEIPT_EVALUATE_TRAFFICONERROR. Like the other eight
    // listeners, it ignores the payload.
    if (BillHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillHistoryFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    // ProjectCompletionFragment's side of the shared WORKBENCH_REPETITION_NAME_ONERROR signal. Its
    // success arrives separately on the _EDIT_SUCCESS tag.
    if (ProjectCompletionFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_REPETITION_NAME_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProjectCompletionFragment)bindObject).WORKBENCH_REPETITION_NAME_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (FlipTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_FLIP_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((FlipTaskActivity)bindObject).TASK_FLIP_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (NoticeFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_CLASS_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((NoticeFragment)bindObject).NOTIXCE_CLASS_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstallerActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_UPLOAD_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((InstallerActivity)bindObject).WORKBENCH_UPLOAD_LIST_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (GovernmentAcceptanceActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_ZHENGFUS_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((GovernmentAcceptanceActivity)bindObject).TASK_ZHENGFUS_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (FlipTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_FLIP_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                FlipTaskActivity view =
                    ((FlipTaskActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_FLIP_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProcessingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_CHULIZHONG_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProcessingFragment)bindObject).TASK_CHULIZHONG_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BranchConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_SUCCESS1")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BranchConfirmationFragment view =
                    ((BranchConfirmationFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean) {
                  view.RECEIPT_DELIVERY_LIST_SUCCESS1((smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment view =
                    ((smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ExpiredElevatorActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ExpiredElevatorActivity view =
                    ((ExpiredElevatorActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UploadHandedOverToSingleActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("HANDOVER_LIST_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((UploadHandedOverToSingleActivity)bindObject).HANDOVER_LIST_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UpdatesActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("USER_VERSIONS_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((UpdatesActivity)bindObject).USER_VERSIONS_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (WorkbenchFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_FIRST_TITLE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((WorkbenchFragment)bindObject).WORKBENCH_FIRST_TITLE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstallationActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEI_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((InstallationActivity)bindObject).TASK_SHEBEI_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ShippingInformationActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_ELEDETAIL_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ShippingInformationActivity)bindObject).RECEIPT_ELEDETAIL_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ConfirmDeliveryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_CONTACTS_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ConfirmDeliveryActivity)bindObject).RECEIPT_CONTACTS_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillReplyFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillReplyFragment view =
                    ((BillReplyFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (WorkArrearsFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ARREARS_STARTS_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((WorkArrearsFragment)bindObject).ARREARS_STARTS_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BranchConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELAY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BranchConfirmationFragment)bindObject).RECEIPT_DELAY_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (PostponeDeliveryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELAY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((PostponeDeliveryActivity)bindObject).RECEIPT_DELAY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceiptFragment view =
                    ((ReceiptFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillCompletedFragment view =
                    ((BillCompletedFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (DockingTableProjectActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_TRANSFER_ELE_LIST_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((DockingTableProjectActivity)bindObject).WORKBENCH_TRANSFER_ELE_LIST_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MapActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_LATITUDE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((MapActivity)bindObject).WORKBENCH_LATITUDE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (EarlyTrackingActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_TUJIAN_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((EarlyTrackingActivity)bindObject).TASK_TUJIAN_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TransportTrajectoryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_MAP_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TransportTrajectoryActivity view =
                    ((TransportTrajectoryActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.RECEIPT_MAP_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillProcessFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillProcessFragment view =
                    ((BillProcessFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillProcessFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillProcessFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (DockingTableQueryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_TRANSFER_LIST_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((DockingTableQueryActivity)bindObject).WORKBENCH_TRANSFER_LIST_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillWorkFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillWorkFragment view =
                    ((BillWorkFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillProcessFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("CUSTOMER_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillProcessFragment)bindObject).CUSTOMER_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MapActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_EDIT_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((MapActivity)bindObject).WORKBENCH_EDIT_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CompletedFragment)bindObject).TASK_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillHistoryFragment)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstContractDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("COMMITMENT_EXPIRE_DETAIL_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((InstContractDetailsActivity)bindObject).COMMITMENT_EXPIRE_DETAIL_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ConfirmDeliveryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ConfirmDeliveryActivity)bindObject).RECEIPT_DELIVERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TransportUnitConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TransportUnitConfirmationFragment view =
                    ((TransportUnitConfirmationFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_CONTACTS_ONERROR((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_YIWANCHENG_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CompletedFragment view =
                    ((CompletedFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_YIWANCHENG_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (WorkbenchFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_WORKBENCH_TASK_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((WorkbenchFragment)bindObject).WORKBENCH_WORKBENCH_TASK_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEI_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillProcessActivity)bindObject).TASK_SHEBEI_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProcessDataFileActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROCESS_DATA_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProcessDataFileActivity view =
                    ((ProcessDataFileActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_PROCESS_DATA_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillPendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillPendingFragment view =
                    ((BillPendingFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (A5FlipActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5F_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((A5FlipActivity)bindObject).TASK_A5F_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BindPhoneNumberActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("BANFDING_CODE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BindPhoneNumberActivity)bindObject).BANFDING_CODE_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MineFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("GengXinZiLiao")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((MineFragment)bindObject).GengXinZiLiao();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProcessingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_CHULIZHONG_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProcessingFragment view =
                    ((ProcessingFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_CHULIZHONG_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (A5FlipActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                A5FlipActivity view =
                    ((A5FlipActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_A5_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ShippingInformation1Activity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_ELEDETAIL_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ShippingInformation1Activity view =
                    ((ShippingInformation1Activity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean) {
                  view.RECEIPT_ELEDETAIL_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.EleDetailBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TaskFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOOKUP1")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TaskFragment view =
                    ((TaskFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.LOOKUP1((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ArrearsProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("UPDATE_INST_DELAY_APPROVED_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ArrearsProcessActivity)bindObject).UPDATE_INST_DELAY_APPROVED_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (NoticeDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_DETAIL_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                NoticeDetailsActivity view =
                    ((NoticeDetailsActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.NotixceDetailBean) {
                  view.NOTIXCE_DETAIL_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.NotixceDetailBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillReplyFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillReplyFragment view =
                    ((BillReplyFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TaskFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("SHITIAN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TaskFragment)bindObject).SHITIAN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UploadHandedOverToSingleActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("HANDOVER_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                UploadHandedOverToSingleActivity view =
                    ((UploadHandedOverToSingleActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.HANDOVER_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReportTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReportTaskActivity view =
                    ((ReportTaskActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_QIANQILIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BranchConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BranchConfirmationFragment view =
                    ((BranchConfirmationFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_DELIVERY_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillCompletedFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (A5FlipActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5F_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((A5FlipActivity)bindObject).TASK_A5F_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceivableDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceivableDetailsActivity view =
                    ((ReceivableDetailsActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean) {
                  view.ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (WorkArrearsFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INST_DEBT_APPROVAL_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((WorkArrearsFragment)bindObject).INST_DEBT_APPROVAL_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TaskFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("CHAOSANSHITIAN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TaskFragment)bindObject).CHAOSANSHITIAN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ArrearsProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("UPDATE_INST_DEBT_APPROVED_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ArrearsProcessActivity)bindObject).UPDATE_INST_DEBT_APPROVED_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillIncompatibleFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillIncompatibleFragment view =
                    ((BillIncompatibleFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProjectQueryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("PROJECT_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProjectQueryActivity view =
                    ((ProjectQueryActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.PROJECT_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProjectDetailsElevatorActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ELE_DETAILS_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProjectDetailsElevatorActivity view =
                    ((ProjectDetailsElevatorActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.EleDetailsBean) {
                  view.ELE_DETAILS_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.EleDetailsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProjectCompletionFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NATURE_CUSTOMER")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProjectCompletionFragment view =
                    ((ProjectCompletionFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean) {
                  view.NATURE_CUSTOMER((smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (EvaluationHistoryFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ARREARS_STARTS_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((EvaluationHistoryFragment)bindObject).ARREARS_STARTS_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MineFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INFO_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((MineFragment)bindObject).INFO_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateProjectFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NATURE_CUSTOMER")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CreateProjectFragment view =
                    ((CreateProjectFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean) {
                  view.NATURE_CUSTOMER((smec.com.inst_one_stop_app_android.mvp.bean.BigCustomerListBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstallerActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_APPROVED_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                InstallerActivity view =
                    ((InstallerActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_APPROVED_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (DockingTableForDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_TRANSFER_SOLUTION_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                DockingTableForDetailsActivity view =
                    ((DockingTableForDetailsActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.TransSolutionBean) {
                  view.WORKBENCH_TRANSFER_SOLUTION_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.TransSolutionBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (NoticeDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_READ_SYS_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((NoticeDetailsActivity)bindObject).NOTIXCE_READ_SYS_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProjectCompletionFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_EDIT_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProjectCompletionFragment)bindObject).WORKBENCH_EDIT_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (DockingTableForDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_TRANSFER_SOLUTION_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((DockingTableForDetailsActivity)bindObject).WORKBENCH_TRANSFER_SOLUTION_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (A5FlipActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((A5FlipActivity)bindObject).TASK_A5_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MyTaskFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("MY_TASK_SaiXuan")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                MyTaskFragment view =
                    ((MyTaskFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean) {
                  view.MY_TASK_SaiXuan((smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceivableAccountsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ACCOUNT_RECEIVABLE_QUERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceivableAccountsActivity view =
                    ((ReceivableAccountsActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean) {
                  view.ACCOUNT_RECEIVABLE_QUERY_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.AccountsReceivableBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillWorkFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillWorkFragment view =
                    ((BillWorkFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UploadHandedOverToSingleActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("HANDOVER_IN_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((UploadHandedOverToSingleActivity)bindObject).HANDOVER_IN_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (GovernmentAcceptanceActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_ZHENGFUS_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((GovernmentAcceptanceActivity)bindObject).TASK_ZHENGFUS_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceiptFragment)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ApprovalOfArrearsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("updateNavBarTransfer")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ApprovalOfArrearsActivity view =
                    ((ApprovalOfArrearsActivity)bindObject);
                if (o instanceof java.lang.Integer) {
                  view.updateNavBarTransfer((java.lang.Integer)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ConfirmDeliveryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ENTER_TIME")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ConfirmDeliveryActivity view =
                    ((ConfirmDeliveryActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.ENTER_TIME((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceivableAccountsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ACCOUNT_RECEIVABLE_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceivableAccountsActivity)bindObject).ACCOUNT_RECEIVABLE_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillReplyFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillReplyFragment view =
                    ((BillReplyFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstallerActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_APPROVED_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((InstallerActivity)bindObject).WORKBENCH_APPROVED_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillPendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillPendingFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateProjectFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROJECT_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CreateProjectFragment view =
                    ((CreateProjectFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_PROJECT_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (AppraisaLogActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("EVALUATE_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((AppraisaLogActivity)bindObject).EVALUATE_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillWorkFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillWorkFragment view =
                    ((BillWorkFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProcessDataActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROCESS_DARTA_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProcessDataActivity)bindObject).WORKBENCH_PROCESS_DARTA_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ConfirmDeliveryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ConfirmDeliveryActivity)bindObject).RECEIPT_DELIVERY_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillPendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillPendingFragment view =
                    ((BillPendingFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TaskFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("THST_NODE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TaskFragment view =
                    ((TaskFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.THST_NODE_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (FlipTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_FFLIP_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((FlipTaskActivity)bindObject).TASK_FFLIP_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_CHUANGJIANBIANHAO_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateTransferOrderActivity)bindObject).TASK_CHUANGJIANBIANHAO_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UploadLetterPhotoActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROCESS_DARTA_LIST1_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                UploadLetterPhotoActivity view =
                    ((UploadLetterPhotoActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_PROCESS_DARTA_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstallationActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_UPLOAD_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((InstallationActivity)bindObject).WORKBENCH_UPLOAD_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillLogActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillLogActivity)bindObject).RECEIPT_INBOUND_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (EvaluationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("CUSTOMER_QUERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                EvaluationFragment view =
                    ((EvaluationFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.CUSTOMER_QUERY_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TelephoneInterviewsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOOKUP")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TelephoneInterviewsActivity view =
                    ((TelephoneInterviewsActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.LOOKUP((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEIKUAN_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateTransferOrderActivity)bindObject).TASK_SHEBEIKUAN_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ShippingListDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ShippingListDetailsActivity view =
                    ((ShippingListDetailsActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillReplyActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillReplyActivity view =
                    ((BillReplyActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.RECEIPT_INBOUND_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptQualityObjectionActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_QUALITY_PROBLEM_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceiptQualityObjectionActivity)bindObject).RECEIPT_QUALITY_PROBLEM_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (RemindersActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_READ_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((RemindersActivity)bindObject).NOTIXCE_READ_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BranchConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BranchConfirmationFragment)bindObject).RECEIPT_DELIVERY_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MapActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_LATITUDE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                MapActivity view =
                    ((MapActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_LATITUDE_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillWorkDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillWorkDetailsActivity)bindObject).RECEIPT_INBOUND_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProjectCompletionFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_LATITUDE_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ProjectCompletionFragment)bindObject).WORKBENCH_PROJECT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEI_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateTransferOrderActivity)bindObject).TASK_SHEBEI_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillCompletedFragment view =
                    ((BillCompletedFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReportTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_A5_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReportTaskActivity)bindObject).TASK_BaoTiao_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceiptFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillWorkFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillWorkFragment)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ShippingListDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ShippingListDetailsActivity view =
                    ((ShippingListDetailsActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.RECEIPT_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MapActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_EDIT_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((MapActivity)bindObject).WORKBENCH_EDIT_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (NoticeFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_CLASS_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                NoticeFragment view =
                    ((NoticeFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.NOTIXCE_CLASS_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillIncompatibleFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillIncompatibleFragment)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ApprovalOfArrearsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("updateNavBarWork")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ApprovalOfArrearsActivity view =
                    ((ApprovalOfArrearsActivity)bindObject);
                if (o instanceof java.lang.Integer) {
                  view.updateNavBarWork((java.lang.Integer)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillPendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillPendingFragment)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TransferArrearsFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ARREARS_INST_SHUAXIN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TransferArrearsFragment)bindObject).ARREARS_INST_SHUAXIN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceivableDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ACCOUNT_RECEIVABLE_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceivableDetailsActivity)bindObject).ACCOUNT_RECEIVABLE_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (LoginActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOGIN_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                LoginActivity view = ((LoginActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.LoginBean) {
                  view.onEvent((smec.com.inst_one_stop_app_android.mvp.bean.LoginBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TransportUnitConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_SUCCESS2")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                TransportUnitConfirmationFragment view =
                    ((TransportUnitConfirmationFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean) {
                  view.RECEIPT_DELIVERY_LIST_SUCCESS2((smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptOnSiteFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceiptOnSiteFragment view =
                    ((ReceiptOnSiteFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_CONTACTS_ONERROR((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UploadLetterPhotoActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOOKUP3")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                UploadLetterPhotoActivity view =
                    ((UploadLetterPhotoActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.LOOKUP3((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceiptCompletedFragment view =
                    ((ReceiptCompletedFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_CONTACTS_ONERROR((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (AListItemsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ELE_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((AListItemsActivity)bindObject).ELE_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillIncompatibleFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillIncompatibleFragment view =
                    ((BillIncompatibleFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (NoticeDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_READ_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((NoticeDetailsActivity)bindObject).NOTIXCE_READ_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (HomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("CHAOSANSHITIAN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((HomeActivity)bindObject).CHAOSANSHITIAN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MineFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INFO_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                MineFragment view =
                    ((MineFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.InfoBean) {
                  view.INFO_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.InfoBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillWorkFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillWorkFragment)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TelephoneInterviewsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_PHONEF_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TelephoneInterviewsActivity)bindObject).TASK_PHONEF_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillStartFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("AZ_AUTOCOMPLETE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillStartFragment view =
                    ((BillStartFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.AZ_AUTOCOMPLETE_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstContractDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("COMMITMENT_EXPIRE_DETAIL_QUERY_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                InstContractDetailsActivity view =
                    ((InstContractDetailsActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ExpireDetailBean) {
                  view.COMMITMENT_EXPIRE_DETAIL_QUERY_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ExpireDetailBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ConfirmReceiptActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ConfirmReceiptActivity)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UploadHandedOverToSingleActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("HANDOVER_IN_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((UploadHandedOverToSingleActivity)bindObject).HANDOVER_IN_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstallerActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEI_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((InstallerActivity)bindObject).TASK_SHEBEI_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CommissionedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_WEIBANZHONG_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CommissionedFragment)bindObject).TASK_WEIBANZHONG_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BindPhoneNumberActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("BANFDING_CODE_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BindPhoneNumberActivity)bindObject).BANFDING_CODE_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (AListItemsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("ELE_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                AListItemsActivity view =
                    ((AListItemsActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.ELE_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BindPhoneNumberActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("verification_code")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BindPhoneNumberActivity)bindObject).verification_code();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_UPLOAD_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillProcessActivity)bindObject).WORKBENCH_UPLOAD_LIST_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillIncompatibleFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillIncompatibleFragment view =
                    ((BillIncompatibleFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProjectCompletionFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("LOOKUP2_EDIT")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProjectCompletionFragment view =
                    ((ProjectCompletionFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.LOOKUP2((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProcessDataActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_PROCESS_DARTA_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProcessDataActivity view =
                    ((ProcessDataActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_PROCESS_DARTA_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_GOODES_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillCompletedFragment view =
                    ((BillCompletedFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean) {
                  view.RECEIPT_GOODES_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.ReceiptGoodsBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceiptCompletedFragment)bindObject).RECEIPT_DELIVERY_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (PendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_DAICHULI_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                PendingFragment view =
                    ((PendingFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_DAICHULI_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (PersonalProfileActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("HEAD_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                PersonalProfileActivity view =
                    ((PersonalProfileActivity)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.HeadBean) {
                  view.HEAD_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.HeadBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillStartFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("BILL_MODE_CHANGE")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillStartFragment view =
                    ((BillStartFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.BillModeBean) {
                  view.billModeChange((smec.com.inst_one_stop_app_android.mvp.bean.BillModeBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (DockingTableQueryActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_TRANSFER_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                DockingTableQueryActivity view =
                    ((DockingTableQueryActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_TRANSFER_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillReplyActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillReplyActivity)bindObject).RECEIPT_INBOUND_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (TransferArrearsFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INST_DEBT_APPROVAL_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((TransferArrearsFragment)bindObject).RECEIPT_INBOUND_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEIKUAN_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateTransferOrderActivity)bindObject).TASK_SHEBEIKUAN_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceivableAccountsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("AZ_AUTOCOMPLETE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceivableAccountsActivity)bindObject).AZ_AUTOCOMPLETE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptQualityObjectionActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_QUALITY_PROBLEM_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ReceiptQualityObjectionActivity)bindObject).RECEIPT_QUALITY_PROBLEM_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillWorkDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_INBOUND_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BillWorkDetailsActivity view =
                    ((BillWorkDetailsActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.RECEIPT_INBOUND_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CustomerReviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("AZ_AUTOCOMPLETE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CustomerReviewActivity view =
                    ((CustomerReviewActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.AZ_AUTOCOMPLETE_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceiptFragment view =
                    ((ReceiptFragment)bindObject);
                if (o instanceof java.lang.String) {
                  view.RECEIPT_LIST((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ShippingInformation1Activity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_ELEDETAIL_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ShippingInformation1Activity)bindObject).RECEIPT_ELEDETAIL_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (InstallationActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_UPLOAD_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((InstallationActivity)bindObject).WORKBENCH_UPLOAD_LIST_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_HANDOVERLIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CreateTransferOrderActivity view =
                    ((CreateTransferOrderActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.TASK_HANDOVERLIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BranchConfirmationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BranchConfirmationFragment)bindObject).RECEIPT_DELIVERY_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProcessingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_CHULIZHONG")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProcessingFragment view =
                    ((ProcessingFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean) {
                  view.TASK_CHULIZHONG((smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CompanyDocumentsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_GONDGSIFUJIAN_onError")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CompanyDocumentsActivity)bindObject).WORKBENCH_GONDGSIFUJIAN_onError();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptCompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_SUCCESS4")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceiptCompletedFragment view =
                    ((ReceiptCompletedFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean) {
                  view.RECEIPT_DELIVERY_LIST_SUCCESS4((smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ArrearsProcessActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("UPDATE_INST_DEBT_APPROVED_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ArrearsProcessActivity)bindObject).UPDATE_INST_DEBT_APPROVED_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ExpiredElevatorActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("COMMITMENT_EXPIRE_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ExpiredElevatorActivity)bindObject).COMMITMENT_EXPIRE_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ProjectCompletionFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_LATITUDE_LIST_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ProjectCompletionFragment view =
                    ((ProjectCompletionFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_PROJECT_LIST_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BigCustomerListActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NATURE_CUSTOMER_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                BigCustomerListActivity view =
                    ((BigCustomerListActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.NATURE_CUSTOMER_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UploadLetterPhotoActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_UPLOAD_PROCESS_DATA_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((UploadLetterPhotoActivity)bindObject).WORKBENCH_UPLOAD_PROCESS_DATA_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CustomerReviewActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("AZ_AUTOCOMPLETE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CustomerReviewActivity)bindObject).AZ_AUTOCOMPLETE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (GovernmentAcceptanceActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_ZHENGFU_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((GovernmentAcceptanceActivity)bindObject).TASK_ZHENGFU_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ReceiptOnSiteFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_DELIVERY_LIST_SUCCESS3")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ReceiptOnSiteFragment view =
                    ((ReceiptOnSiteFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean) {
                  view.RECEIPT_DELIVERY_LIST_SUCCESS3((smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (AddAppraisaActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("SUBMITE_EVALUATE_RESULT")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                AddAppraisaActivity view =
                    ((AddAppraisaActivity)bindObject);
                if (o instanceof java.lang.String) {
                  view.SUBMITE_EVALUATE_RESULT((java.lang.String)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ConfirmReceiptActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_EVALUATE_TRAFFICONERROR_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ConfirmReceiptActivity)bindObject).RECEIPT_EVALUATE_TRAFFICONERROR_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (HomeActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("SHITIAN")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((HomeActivity)bindObject).SHITIAN();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (UpdatesActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("USER_VERSIONS_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                UpdatesActivity view =
                    ((UpdatesActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.USER_VERSIONS_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (WorkbenchFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_FIRST_TITLE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                WorkbenchFragment view =
                    ((WorkbenchFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.FirstNoticeTitleBean) {
                  view.WORKBENCH_FIRST_TITLE_SUCCESS((smec.com.inst_one_stop_app_android.mvp.bean.FirstNoticeTitleBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (PendingFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_DAICHULI")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                PendingFragment view =
                    ((PendingFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean) {
                  view.TASK_DAICHULI((smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillStartFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("AZ_AUTOCOMPLETE_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillStartFragment)bindObject).AZ_AUTOCOMPLETE_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (ShippingListDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("RECEIPT_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((ShippingListDetailsActivity)bindObject).RECEIPT_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (RemindersActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_READ_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((RemindersActivity)bindObject).NOTIXCE_READ_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_SHEBEI_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateTransferOrderActivity)bindObject).TASK_SHEBEI_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (FlipTaskActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_FFLIP_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((FlipTaskActivity)bindObject).TASK_FFLIP_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (BillListActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_APPROVED_LIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((BillListActivity)bindObject).WORKBENCH_APPROVED_LIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CompanyDocumentsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WORKBENCH_GONDGSIFUJIAN_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CompanyDocumentsActivity view =
                    ((CompanyDocumentsActivity)bindObject);
                if (o instanceof java.util.List) {
                  view.WORKBENCH_GONDGSIFUJIAN_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateProjectActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WWORKBENCH_CREATE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateProjectActivity)bindObject).WORKBENCH_CREATE_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (MapActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("WWORKBENCH_CREATE_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((MapActivity)bindObject).WORKBENCH_CREATE_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST1_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment view =
                    ((smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.DELIVERY_LIST1_SUCCESS((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("DELIVERY_LIST1_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((smec.com.inst_one_stop_app_android.mvp.fragment.ConfirmationOfReceipt.CompletedFragment)bindObject).DELIVERY_LIST1_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (WorkArrearsFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("INST_DEBT_APPROVAL_QUERY_SUCCESS1")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                WorkArrearsFragment view =
                    ((WorkArrearsFragment)bindObject);
                if (o instanceof java.util.List) {
                  view.instDebtApprovalQuerySuccess((java.util.List)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (NoticeDetailsActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("NOTIXCE_DETAIL_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((NoticeDetailsActivity)bindObject).NOTIXCE_DETAIL_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CommissionedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_WEIBANZHONG")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CommissionedFragment view =
                    ((CommissionedFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean) {
                  view.TASK_WEIBANZHONG((smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_CHUANGJIANBIANHAO_SUCCESS")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateTransferOrderActivity)bindObject).TASK_CHUANGJIANBIANHAO_SUCCESS();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CompletedFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_YIWANCHENG")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                CompletedFragment view =
                    ((CompletedFragment)bindObject);
                if (o instanceof smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean) {
                  view.TASK_YIWANCHENG((smec.com.inst_one_stop_app_android.mvp.bean.ShaiXuanBean)o);
                }
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (EvaluationFragment.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("CUSTOMER_QUERY_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((EvaluationFragment)bindObject).CUSTOMER_QUERY_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }
    if (CreateTransferOrderActivity.class.isAssignableFrom(bindObject.getClass())) {
      compositeSubscription.add(Apollo.toFlowable("TASK_HANDOVERLIST_ONERROR")
          .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
          .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
          .subscribeWith(new DisposableSubscriber<Object>() {
            @Override public void onNext(Object o) {
              try {
                ((CreateTransferOrderActivity)bindObject).TASK_HANDOVERLIST_ONERROR();
              } catch (Exception e) {
              }
            }

            @Override public void onError(Throwable t) {
            }

            @Override public void onComplete() {
            }
          }));
    }

    return compositeSubscription;
  }

  @Override public void broadcastEvent(Event event) {
    if (Apollo.getContext() != null && Apollo.getContext() instanceof Context) {
      Intent intent = new Intent("apollo");
      Context context = (Context)Apollo.getContext();
      intent.putExtra("event", Apollo.getSerializer().serialize(event));
      context.sendBroadcast(intent);
    }
  }
}
